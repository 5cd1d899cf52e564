/*
 * Base for the app's screens: it reads the wiki title, domain and id from the launching intent,
 * forwards start, resume, pause and stop to the shared EventTracker, and plays slide and zoom
 * transitions on entry and on back. In debuggable builds every onResume registers the crash
 * reporter with the app id from resources. Subclasses read the wiki values through the getters and
 * can ask isSavedState and isDebuggable.
 */
package com.cydanix.library.ui;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;

import com.cydanix.library.R;
import com.cydanix.library.tracker.EventTracker;
import com.cydanix.library.util.Utils;

import net.hockeyapp.android.CrashManager;

public class BaseActivity extends ActionBarActivity {

    public static final String TITLE_KEY = "title";
    public static final String DOMAIN_KEY = "domain";
    public static final String WIKI_ID_KEY = "wikiId";
    private String wikiTitle;
    private String wikiDomain;
    private int wikiId;
    private boolean savedState;
    private boolean debuggable;
    private EventTracker eventTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets subclasses tell a recreation from a first launch through isSavedState.
        if (savedInstanceState != null) {
            savedState = true;
        }
        eventTracker = EventTracker.get();
        debuggable = Utils.isDebuggable(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Title and domain are stored only when Utils.isEmptyString returns false for them,
            // and a stored title also becomes the window title; otherwise the fields stay null.
            if (!Utils.isEmptyString(extras.getString(TITLE_KEY))) {
                wikiTitle = extras.getString(TITLE_KEY);
                setTitle(wikiTitle);
            }
            if (!Utils.isEmptyString(extras.getString(DOMAIN_KEY))) {
                wikiDomain = extras.getString(DOMAIN_KEY);
            }
            // Bundle.getInt yields 0 for a missing key, so only a positive id is stored and wikiId
            // otherwise stays 0.
            if (extras.getInt(WIKI_ID_KEY) > 0) {
                wikiId = extras.getInt(WIKI_ID_KEY);
            }
        }

        // Replaces the default entry transition; onBackPressed applies the matching exit pair
        // after the back handling.
        overridePendingTransition(R.anim.push_left_in, R.anim.zoom_exit);
    }

    @Override
    protected void onStart() {
        super.onStart();
        eventTracker.onStart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventTracker.onResume(this);
        if (isDebuggable()) {
            registerCrashManager();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        eventTracker.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        eventTracker.onStop(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the menu key, so it has no effect on these screens.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.zoom_enter, R.anim.push_right_out);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same keys that onCreate reads from the intent extras.
        outState.putString(TITLE_KEY, wikiTitle);
        outState.putString(DOMAIN_KEY, wikiDomain);
        outState.putInt(WIKI_ID_KEY, wikiId);
    }

    private void registerCrashManager() {
        CharSequence appId = getString(R.string.hockeyapp_app_id);
        // An empty app id resource fails with IllegalArgumentException instead of registering.
        if (appId.length() == 0) {
            throw new IllegalArgumentException("HockeyApp ID may not be empty!");
        }
        CrashManager.register(this, appId.toString());
    }

    public String getWikiTitle() {
        return wikiTitle;
    }

    public void setWikiTitle(String wikiTitle) {
        this.wikiTitle = wikiTitle;
    }

    public String getWikiDomain() {
        return wikiDomain;
    }

    public void setWikiDomain(String wikiDomain) {
        this.wikiDomain = wikiDomain;
    }

    public int getWikiId() {
        return wikiId;
    }

    public void setWikiId(int wikiId) {
        this.wikiId = wikiId;
    }

    protected boolean isSavedState() {
        return savedState;
    }

    protected boolean isDebuggable() {
        return debuggable;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the tracker reference once the activity is destroyed.
        eventTracker = null;
    }

}
