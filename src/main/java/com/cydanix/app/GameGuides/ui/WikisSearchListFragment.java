/*
 * Drives one list and a three-state ViewAnimator from two loaders. Loader 0 either reads stored
 * wikis, when there is no query, or pages through remote search results; loader 1 refreshes the
 * stored top wikis. topWikisShown decides whose results are shown and is saved with the query
 * across recreation, so onActivityCreated reconnects to the same loader. onLoadFinished swaps the
 * wikis list and calls updateViews, and scrolling to the end asks the shown remote loader for its
 * next batch. isLoading, hasError, hasMoreBatches and hasNetwork read their state from whichever
 * loader is shown.
 */
package com.cydanix.app.GameGuides.ui;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.database.DatabaseHelper;
import com.cydanix.app.GameGuides.database.Wiki;
import com.cydanix.app.GameGuides.loader.TopWikisLoader;
import com.cydanix.app.GameGuides.loader.WikisLoader;
import com.cydanix.app.GameGuides.util.LanguageUtils;
import com.cydanix.app.GameGuides.util.PreferenceUtils;
import com.cydanix.library.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists wikis. Without a query it shows the stored top wikis, fetching them first when the table
 * is empty, the language choice asks for a reload or the database version changed since they were
 * last fetched; with a query it shows the server's matches, loading the next batch when the end of
 * the list is reached.
 */
public class WikisSearchListFragment extends ListFragment
        implements LoaderManager.LoaderCallbacks<List<Wiki>>, AbsListView.OnScrollListener {

    static final String TAG = WikisSearchListFragment.class.getCanonicalName();

    /**
     * Loader 0 reads the stored wikis, or searches when there is a query; loader 1 fetches the top
     * wikis into the database.
     */
    private static final int WIKIS_LOADER_ID = 0;
    private static final int TOP_WIKIS_LOADER_ID = 1;

    /**
     * Indexes into the search_animator children; they must match the child order declared in
     * fragment_search_list.
     */
    private static final int VA_LIST_INDEX = 0;
    private static final int VA_NO_RESULTS_INDEX = 1;
    private static final int VA_NO_NETWORK_INDEX = 2;

    /**
     * Bundle keys: the first two are for saved instance state, the last carries loader 1's
     * argument.
     */
    private static final String QUERY_KEY = "query";
    private static final String TOP_WIKIS_SHOWN_KEY = "top_wikis_shown";
    private static final String BACKGROUND_MODE_KEY = "background_mode";

    /**
     * Read live by WikisSearchAdapter and its listeners.
     */
    List<Wiki> wikis = new ArrayList<Wiki>();
    private WikisSearchAdapter adapter;
    private ViewAnimator animator;
    /**
     * Null or empty means no search; restored in onCreate and changed by setSearchData.
     */
    private String query;
    /**
     * True while the list shows the result of loader 1 rather than that of loader 0.
     */
    private boolean topWikisShown;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate rather than onCreateView, so the same adapter stays in place while
        // the view is rebuilt.
        adapter = new WikisSearchAdapter(this, getActivity());
        setListAdapter(adapter);

        // topWikisShown must be restored, because onActivityCreated uses it to reattach to loader
        // 1 instead of starting loader 0.
        if (savedInstanceState != null) {
            query = savedInstanceState.getString(QUERY_KEY);
            topWikisShown = savedInstanceState.getBoolean(TOP_WIKIS_SHOWN_KEY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search_list, container, false);

        animator = (ViewAnimator) view.findViewById(R.id.search_animator);
        ((ListView) view.findViewById(android.R.id.list)).setOnScrollListener(this);
        // The no-network view retries by reloading the list from its start.
        view.findViewById(R.id.no_network).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Checks run in order. A top list already shown is reattached with initLoader, which keeps
        // its running or finished load. With no query, a language reload request or a database
        // version change forces a fresh fetch. Otherwise loader 0 is attached, and if it finds no
        // stored wikis, onLoadFinished falls back to fetching them.
        if (topWikisShown) {
            getLoaderManager().initLoader(TOP_WIKIS_LOADER_ID, null, this);
        } else if (Utils.isEmptyString(query) && (LanguageUtils.getInstance(getActivity()).shouldReloadWikis()
                || PreferenceUtils.getInstance(getActivity()).isDBUpdated(DatabaseHelper.DATABASE_VERSION))) {
            loadTopWikis(false);
        } else {
            getLoaderManager().initLoader(WIKIS_LOADER_ID, null, this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(QUERY_KEY, query);
        outState.putBoolean(TOP_WIKIS_SHOWN_KEY, topWikisShown);
    }

    /**
     * Sets the query that the next refresh searches for.
     */
    public void setSearchData(String query) {
        this.query = query;
    }

    /**
     * Loads the list again from its start: the top wikis when they are shown without a query,
     * otherwise the stored wikis or the search for the current query.
     */
    public void refresh() {
        // getLoaderManager needs an attached fragment, so a call while detached does nothing.
        if (!isAdded()) {
            return;
        }

        // A query always wins over the top list: setting a query and then refreshing leaves top
        // mode.
        if (topWikisShown && Utils.isEmptyString(query)) {
            loadTopWikis(false);
        } else {
            topWikisShown = false;
            // Cleared before the restart, so the old rows vanish at once while the new load runs.
            wikis = new ArrayList<Wiki>();
            // restartLoader drops any running load of loader 0 and builds a new loader through
            // onCreateLoader, which picks the database or the remote loader from the current
            // query.
            getLoaderManager().restartLoader(WIKIS_LOADER_ID, null, this);
            updateViews();
        }
    }

    /**
     * Fetches the top wikis into the database. In background mode the list is left as it is;
     * otherwise the list shows the fetched wikis.
     */
    public void loadTopWikis(boolean backgroundMode) {
        // In background mode nothing shown changes; unless the top list is already shown,
        // onLoadFinished then ignores loader 1's result because the shown loader id is still 0.
        if (!backgroundMode) {
            topWikisShown = true;
            wikis = new ArrayList<Wiki>();
        }

        Bundle args = new Bundle();
        // Passed through restartLoader to onCreateLoader, which hands it on to
        // TopWikisLoader.init.
        args.putBoolean(BACKGROUND_MODE_KEY, backgroundMode);
        // restartLoader rather than initLoader, so a fresh fetch starts even when loader 1 already
        // holds a result.
        getLoaderManager().restartLoader(TOP_WIKIS_LOADER_ID, args, this);

        if (!backgroundMode) {
            updateViews();
        }
    }

    @Override
    public Loader<List<Wiki>> onCreateLoader(int id, Bundle args) {
        if (id == TOP_WIKIS_LOADER_ID) {
            TopWikisLoader loader = new TopWikisLoader(getActivity());
            // Null args, as initLoader passes from onActivityCreated, count as foreground mode.
            loader.init(args != null && args.getBoolean(BACKGROUND_MODE_KEY));
            return loader;
        }

        // The query at creation time fixes the loader type, so a changed query takes effect only
        // through restartLoader, as refresh does.
        if (Utils.isEmptyString(query)) {
            return new DatabaseWikisLoader(getActivity(), query);
        }
        return new RemoteWikisLoader(getActivity(), query);
    }

    @Override
    public void onLoadFinished(Loader<List<Wiki>> loader, List<Wiki> data) {
        // Background refreshes of the table and loads the list no longer shows are not displayed.
        if (loader.getId() != getShownLoaderId()) {
            return;
        }

        // An empty stored table means nothing was fetched yet, so the fragment switches to loader
        // 1 and fetches instead of showing no results.
        if (loader instanceof DatabaseWikisLoader && Utils.isEmpty(data)) {
            loadTopWikis(false);
            return;
        }

        // A null result keeps the rows already shown; updateViews then picks the view from the
        // loader's flags.
        if (data != null) {
            wikis = data;
        }
        updateViews();
    }

    @Override
    public void onLoaderReset(Loader<List<Wiki>> loader) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires when the last visible row reaches the end: first 10 plus visible 8 against a total
        // of 18 qualifies. A visibleItemCount of 0 means nothing is laid out and is skipped. Only
        // a remote search with batches left can pass, because hasMoreBatches is false for every
        // other loader.
        if (visibleItemCount != 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                && !isLoading() && hasMoreBatches() && !hasError() && hasNetwork()) {
            // Non-null here: isLoading reports true whenever the loader is missing, so the check
            // above would already have failed.
            WikisLoader loader = getShownLoader();
            // Marked at once, so further scroll events do not request the same batch again.
            loader.setIsLoading(true);
            loader.forceLoad();
        }
    }

    private void updateViews() {
        adapter.notifyDataSetChanged();

        // Precedence: any rows, a running load or an error keep the list shown; only an empty,
        // idle, error-free list switches to the no-network or the no-results view.
        if (!wikis.isEmpty() || isLoading() || hasError()) {
            animator.setDisplayedChild(VA_LIST_INDEX);
        } else if (!hasNetwork()) {
            animator.setDisplayedChild(VA_NO_NETWORK_INDEX);
        } else {
            animator.setDisplayedChild(VA_NO_RESULTS_INDEX);
        }
    }

    private int getShownLoaderId() {
        return topWikisShown ? TOP_WIKIS_LOADER_ID : WIKIS_LOADER_ID;
    }

    private WikisLoader getShownLoader() {
        if (isAdded()) {
            // The cast assumes every loader built by onCreateLoader is a WikisLoader.
            return (WikisLoader) getLoaderManager().<List<Wiki>>getLoader(getShownLoaderId());
        }
        return null;
    }

    /**
     * Reports true when detached or before the loader exists.
     */
    boolean isLoading() {
        WikisLoader loader = getShownLoader();
        return loader == null || loader.isLoading();
    }

    boolean hasMoreBatches() {
        WikisLoader loader = getShownLoader();
        // Paging applies only to the remote search; for any other loader this is false, which
        // stops onScroll from asking for more.
        return loader instanceof RemoteWikisLoader && ((RemoteWikisLoader) loader).hasBatch();
    }

    boolean hasError() {
        WikisLoader loader = getShownLoader();
        if (loader instanceof RemoteWikisLoader) {
            // A batch that found no network keeps the list; its status row reports it and retries
            // on tap.
            return ((RemoteWikisLoader) loader).hasError()
                    || !((RemoteWikisLoader) loader).isNetworkAvailable() && !wikis.isEmpty();
        }
        // Loader 0 in database mode never reports an error.
        return loader instanceof TopWikisLoader && ((TopWikisLoader) loader).hasError();
    }

    private boolean hasNetwork() {
        WikisLoader loader = getShownLoader();
        if (loader instanceof RemoteWikisLoader) {
            return ((RemoteWikisLoader) loader).isNetworkAvailable();
        }
        // Loaders that never touch the network, and a missing loader, count as connected, so they
        // never bring up the no-network view.
        return !(loader instanceof TopWikisLoader) || ((TopWikisLoader) loader).hasNetwork();
    }
}
