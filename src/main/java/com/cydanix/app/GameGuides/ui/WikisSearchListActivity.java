/*
 * Search screen that hosts WikisSearchListFragment and runs each ACTION_SEARCH intent through it.
 * A new search intent is stored with setIntent, saved to recent suggestions, shown as the
 * action-bar subtitle, and passed to the fragment, which refreshes if it is visible. A language
 * menu item opens LanguageDialog. The dialog's visibility and state survive recreation, and when
 * it reports chosen languages the current search is run again or the top wikis are reloaded. Slide
 * transitions play on entry and on back.
 */
package com.cydanix.app.GameGuides.ui;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.dialog.LanguageDialog;
import com.cydanix.app.GameGuides.provider.RecentGuideSearchSuggestionsProvider;
import com.cydanix.app.GameGuides.util.GGTrackerUtil;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.ui.SearchableActivity;
import com.cydanix.library.util.StyleUtils;
import com.cydanix.library.util.Utils;

public class WikisSearchListActivity extends SearchableActivity implements LanguageDialog.LanguageDialogListener {

    /**
     * Id of the language menu item, handled in onOptionsItemSelected.
     */
    private static final int MENU_LANGUAGE = 2;

    private Fragment fragment;
    private SearchRecentSuggestions recentSuggestions;
    private LanguageDialog languageDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        setContentView(R.layout.activity_searchable, getClass().getSimpleName());
        setNavigationDrawer();

        // The fragment is added only on first creation. After recreation the manager has restored
        // it, so it is found again by the same "search_wikis" tag.
        if (savedInstanceState == null) {
            fragment = new WikisSearchListFragment();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.contentFragment, fragment, "search_wikis")
                    .commit();
        } else {
            fragment = getSupportFragmentManager().findFragmentByTag("search_wikis");
        }

        if (savedInstanceState == null) {
            // Marks the search as started on first creation only, not after a restore.
            setSearchStarted(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses any dialog that is still open so its window does not outlive the activity.
        if (languageDialog != null) {
            languageDialog.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (languageDialog != null) {
            // Saves whether the dialog is showing and its own state. onRestoreInstanceState reads
            // both back under the same keys.
            outState.putBoolean("language_dialog_visible", languageDialog.isShowing());
            outState.putBundle("language_dialog_bundle", languageDialog.onSaveInstanceState());
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        // getBoolean returns false when the key is absent, so a dialog is only rebuilt if one was
        // showing. It must be shown before its bundle is restored, because showLanguageDialog
        // creates a new instance.
        if (savedInstanceState.getBoolean("language_dialog_visible")) {
            showLanguageDialog();
            languageDialog.onRestoreInstanceState(savedInstanceState.getBundle("language_dialog_bundle"));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replacing the stored intent lets onDialogSetLanguages later re-run this latest search
        // through getIntent.
        setIntent(intent);
        handleSearchIntent(intent);
    }

    private void handleSearchIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String searchText = intent.getStringExtra(SearchManager.QUERY);
            // The text is stored first and read back with getSearchText, so the lines below use
            // the activity's stored value.
            setSearchText(searchText);

            GGTrackerUtil.wikiSearchResultsViewed(getClass().getSimpleName(), searchText);
            // The raw text goes into recent suggestions and the subtitle; RemoteWikisLoader encodes
            // it for the request.
            recentSuggestions.saveRecentQuery(getSearchText(), null);
            getSupportActionBar().setSubtitle(getResources().getString(R.string.search_subtitle, getSearchText()));

            ((WikisSearchListFragment) fragment).setSearchData(getSearchText());

            // The query is always handed to the fragment, but it refreshes now only if visible.
            if (((WikisSearchListFragment) fragment).isVisible()) {
                ((WikisSearchListFragment) fragment).refresh();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the opposite slide to the one used in onCreate.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        MenuItem languageItem = menu.add(Menu.NONE, MENU_LANGUAGE, Menu.NONE, R.string.language_action_title)
                .setIcon(R.drawable.ic_flag);

        StyleUtils.setDrawableActiveMask(this, languageItem.getIcon());

        MenuItemCompat.setShowAsAction(languageItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            case MENU_LANGUAGE:
                TrackerUtil.languageViewed("SearchWikisActivity");
                // On Honeycomb and later, the action-bar search view is collapsed before the
                // dialog opens.
                if (Utils.isHoneycombOrHigher()) {
                    collapseSearchItem();
                }

                showLanguageDialog();
                return true;
            case R.id.action_search:
                GGTrackerUtil.wikiSearchViewed("", getClass().getSimpleName(), "actionbar");

                // Before Honeycomb, the search item starts the system search through
                // onSearchRequested.
                if (!Utils.isHoneycombOrHigher()) {
                    onSearchRequested();
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Search intents started from this activity are logged with their query before being sent.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            GGTrackerUtil.wikiSearchViewed(intent.getStringExtra(SearchManager.QUERY), "WikiSearchActivity", "actionbar");
        }

        super.startActivity(intent);
    }

    private void showLanguageDialog() {
        // A new dialog is created on every call and replaces the previous reference.
        languageDialog = new LanguageDialog(this);
        languageDialog.show();
    }

    @Override
    public void onDialogSetLanguages(String languageCodes) {
        // If the current intent is a search, it is run again and then loadTopWikis(true) is
        // called; otherwise only loadTopWikis(false) runs. Both happen only while the fragment is
        // visible.
        if (Intent.ACTION_SEARCH.equals(this.getIntent().getAction())) {
            handleSearchIntent(this.getIntent());

            if (((WikisSearchListFragment) fragment).isVisible()) {
                ((WikisSearchListFragment) fragment).loadTopWikis(true);
            }
        } else {
            if (((WikisSearchListFragment) fragment).isVisible()) {
                ((WikisSearchListFragment) fragment).loadTopWikis(false);
            }
        }
    }

    @Override
    protected void setupSuggestionProvider() {
        // Recent queries are stored through RecentGuideSearchSuggestionsProvider using its
        // authority and mode, which must match the provider's declaration.
        recentSuggestions = new SearchRecentSuggestions(this, RecentGuideSearchSuggestionsProvider.AUTHORITY, RecentGuideSearchSuggestionsProvider.MODE);
    }
}
