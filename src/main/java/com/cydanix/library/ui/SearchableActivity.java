/*
 * Adds a search action view to the action bar and connects it to this activity's searchable
 * configuration. Opening search can be asked for before the menu exists: the searchStarted flag
 * holds that request until onCreateOptionsMenu runs. Every onStart calls setupSuggestionProvider,
 * so the suggestions stay in line with the screen in front.
 */
package com.cydanix.library.ui;

import android.app.SearchManager;
import android.content.Context;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;

import com.cydanix.library.R;
import com.cydanix.library.tracker.TrackerUtil;

/**
 * Screen with a search item in the action bar. Its search view is set up from the searchable
 * configuration of this activity, and subclasses set up the suggestions it shows.
 */
public abstract class SearchableActivity extends AdActivity {

    /**
     * Null until onCreateOptionsMenu runs; every expand or collapse checks for that.
     */
    private MenuItem searchItem;
    private String searchText;
    /**
     * A pending request to open the search item once the menu is built.
     */
    private boolean searchStarted;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every return to the front, not only the first start.
        setupSuggestionProvider();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        searchItem = menu.findItem(R.id.action_search);

        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // The searchable info for this activity's component, as declared in the manifest, drives
        // the search view's suggestions and query intents.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));

        if (searchStarted) {
            // Cleared first, so the request opens the view only once.
            searchStarted = false;
            MenuItemCompat.expandActionView(searchItem);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            // Reported when the search item is tapped, with the wiki domain and the screen's class
            // name.
            TrackerUtil.articleSearchViewed(getWikiDomain(), getClass().getSimpleName());
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With true the search item opens, at once or as soon as the menu is created; with false it
     * closes.
     */
    public void setSearchStarted(boolean searchStarted) {
        if (!searchStarted) {
            collapseSearchItem();
            return;
        }
        if (searchItem != null) {
            MenuItemCompat.expandActionView(searchItem);
        } else {
            // Deferred: onCreateOptionsMenu expands the item when it runs.
            this.searchStarted = true;
        }
    }

    public void collapseSearchItem() {
        // Also drops a deferred open, so a later menu creation does not reopen search.
        searchStarted = false;
        if (searchItem != null) {
            MenuItemCompat.collapseActionView(searchItem);
        }
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    /**
     * Runs on every start, so the suggestions follow the screen in front.
     */
    protected abstract void setupSuggestionProvider();
}
