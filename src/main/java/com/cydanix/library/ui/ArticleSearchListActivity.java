/*
 * Shows wiki search results in a single ArticleSearchListFragment and forwards chosen suggestions
 * to the article screen. onCreate adds the fragment on first launch, or finds it by tag after
 * recreation and restores the wiki title and domain; then handleIntent processes the intent, as it
 * also does for each later intent from onNewIntent. Search intents hand the wiki and the
 * URL-encoded query to the fragment. View intents are rewritten into an article intent that
 * carries a GameGuides page URL.
 */
package com.cydanix.library.ui;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.cydanix.library.R;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.util.IntentActions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class ArticleSearchListActivity extends ArticleSearchableActivity {

    private static final String TAG = ArticleSearchListActivity.class.getCanonicalName();

    private String query;
    private Fragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_container, getClass().getSimpleName());
        setNavigationDrawer();

        if (savedInstanceState == null) {
            fragment = new ArticleSearchListFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.root_container, fragment, "single_pane")
                    .commit();
        } else {
            // After recreation the fragment manager has already reattached the fragment, so it is
            // found under the same tag instead of being added again.
            setWikiTitle(savedInstanceState.getString("title"));
            setWikiDomain(savedInstanceState.getString("domain"));
            setTitle(getWikiTitle());

            fragment = getSupportFragmentManager().findFragmentByTag("single_pane");
        }

        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Must come first because handleIntent reads APP_DATA through getIntent(), which must
        // return this new intent.
        setIntent(intent);
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            this.query = intent.getStringExtra(SearchManager.QUERY);

            // The wiki comes from APP_DATA. A data URI from a suggestion overrides it: the
            // authority gives the domain, the query gives the title, and the fragment replaces the
            // search text.
            Bundle appData = getIntent().getBundleExtra(SearchManager.APP_DATA);
            if (appData != null) {
                setWikiTitle(appData.getString("title"));
                setWikiDomain(appData.getString("domain"));
                setTitle(getWikiTitle());
            }

            Uri data = intent.getData();
            if (data != null) {
                setWikiDomain(data.getEncodedAuthority());
                setWikiTitle(data.getEncodedQuery());
                this.query = data.getEncodedFragment();

                TrackerUtil.articleSearchFromSuggestion(getWikiDomain(), this.query);
            }

            // The subtitle shows the query before encoding; if encoding fails, the unencoded query
            // is passed on.
            getSupportActionBar().setSubtitle(getResources().getString(R.string.results_for, this.query));

            try {
                this.query = URLEncoder.encode(this.query, "utf-8");
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "UnsupportedException while encoding search query", e);
            }

            ((ArticleSearchListFragment) fragment).setSearchData(getWikiTitle(), getWikiDomain(), this.query);
            // Only a fragment that is visible is refreshed at once.
            if (((ArticleSearchListFragment) fragment).isVisible()) {
                ((ArticleSearchListFragment) fragment).refresh();
            }

        } else if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            // The URI carries the domain in its authority, the wiki title in its query and the
            // article name in its fragment. The article name is URL-encoded into the page URL; if
            // encoding fails, the intent goes without a url extra.
            Uri data = intent.getData();
            String domain = data.getEncodedAuthority();
            String wikiTitle = data.getEncodedQuery();
            String wikiArticle = data.getEncodedFragment();

            Intent newIntent = new Intent(IntentActions.viewWikiaArticle(getApplicationContext()));
            newIntent.putExtra("title", wikiTitle);
            newIntent.putExtra("domain", domain);
            try {
                newIntent.putExtra("url", "https://" + domain + "/wikia.php?controller=GameGuides&method=getPage&page=" + URLEncoder.encode(wikiArticle, "utf-8"));
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "UnsupportedEncodingException while encoding article title", e);
            }
            startActivity(newIntent);

            // The activity closes after forwarding only when it has never handled a search;
            // otherwise it stays so that back returns to the results.
            if (this.query == null) {
                finish();
            }
        }
    }

}
