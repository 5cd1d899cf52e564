/*
 * Lists a wiki's categories, optionally under one tag, paging them through the CategoriesLoader
 * registered under id 0. The wiki and tag come from the hosting activity's intent extras, read in
 * onActivityCreated before initLoader so onCreateLoader can use them. Scrolling near the end
 * requests more pages, refresh clears the list and restarts with the current settings, and
 * onLoadFinished swaps in each result and, only while the spinner shows, picks the list, the empty
 * panel or the no-network panel. A tapped tag entry opens another category list filtered by it;
 * any other entry opens that category's article list.
 */
package com.cydanix.library.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.cydanix.library.R;
import com.cydanix.library.model.Article;
import com.cydanix.library.tracker.TrackerUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class CategoriesListFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<Article>>, AbsListView.OnScrollListener {

    static final String TAG = CategoriesListFragment.class.getCanonicalName();
    /**
     * Replaced by each non-null loader result; the adapter is constructed with this fragment.
     */
    List<Article> categories = new ArrayList<Article>();
    LayoutInflater inflater;
    Typeface typeface;
    private CategoriesListAdapter adapter = new CategoriesListAdapter(this);
    private String title;
    private String domain;
    private int wikiId;
    private String tag, tagName;
    /**
     * From the "type" argument, 0 when absent; passed to the loader on creation and on every
     * refresh.
     */
    private int type;
    private LinearLayout noNetwork;
    private ProgressBar progressBar;
    private LinearLayout noCategoriesContainer;
    private ListView listView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(adapter);
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);

        progressBar = (ProgressBar) view.findViewById(R.id.spinner);
        noCategoriesContainer = (LinearLayout) view.findViewById(R.id.no_categories_container);
        noNetwork = (LinearLayout) view.findViewById(R.id.no_network);
        listView = (ListView) view.findViewById(android.R.id.list);
        listView.setOnScrollListener(this);
        // Stays hidden until onLoadFinished decides what the first load shows.
        listView.setVisibility(View.GONE);

        noNetwork.setClickable(true);
        // The no-network panel retries with a non-forced refresh, ignored while a load runs.
        noNetwork.setOnClickListener(new View.OnClickListener() {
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
        Bundle intentData = getActivity().getIntent().getExtras();
        if (intentData != null) {
            title = intentData.getString("title");
            domain = intentData.getString("domain");
            wikiId = intentData.getInt("wikiId");
            tag = intentData.getString("tag");
            tagName = intentData.getString("tagName");
        }
        // Must come after the extras are read, since onCreateLoader passes domain, tag and type to
        // the loader.
        getLoaderManager().initLoader(0, null, this);
        inflater = LayoutInflater.from(getActivity());
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
    }

    public void refresh() {
        refresh(false);
    }

    /**
     * Without force nothing happens while isLoading is true, which includes a detached fragment.
     * Showing the spinner again makes onLoadFinished rechoose the visible view for the next
     * result.
     */
    public void refresh(boolean force) {
        if (isLoading() && !force) {
            return;
        }

        noNetwork.setVisibility(View.GONE);
        noCategoriesContainer.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        categories.clear();
        adapter.notifyDataSetInvalidated();

        // Re-points the loader at the current domain, tag and type before forceLoad starts the new
        // load.
        if (isAdded()) ((CategoriesLoader) (Loader) getLoaderManager().getLoader(0)).configure(domain, tag, type);
        loadMoreResults();
    }

    /**
     * Does nothing unless the fragment is added and loader 0 exists.
     */
    public void loadMoreResults() {
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) loader.forceLoad();
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        try {
            // Entries flagged as tags open a new CategoriesListActivity narrowed to that tag, with
            // its title as the subtitle text.
            if (categories.get(position).tag) {
                TrackerUtil.categoryViewed(domain, categories.get(position).name, getActivity().getClass().getSimpleName());
                Intent intent = new Intent(getActivity(), CategoriesListActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("domain", domain);
                intent.putExtra("wikiId", wikiId);
                // The tag is URL-encoded with UTF-8 here, and the new screen's fragment reads it
                // back from the extras and passes that encoded value to its CategoriesLoader.
                intent.putExtra("tag", URLEncoder.encode(categories.get(position).name, "utf-8"));
                intent.putExtra("tagName", categories.get(position).getTitle());
                startActivity(intent);
            } else {
                TrackerUtil.categoryViewed(domain, categories.get(position).name, getActivity().getClass().getSimpleName());
                Intent intent = new Intent(getActivity(), ArticlesListActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("domain", domain);
                intent.putExtra("wikiId", wikiId);
                intent.putExtra("category", URLEncoder.encode(categories.get(position).name, "utf-8"));
                // Breadcrumb: under tag name "Items" a category titled "Potions" shows as "Items >
                // Potions"; with no tag it is just "Potions".
                if (tag != null && !"".equalsIgnoreCase(tag)) {
                    intent.putExtra("categoryName", tagName + " > " + categories.get(position).getTitle());
                } else {
                    intent.putExtra("categoryName", categories.get(position).getTitle());
                }
                startActivity(intent);
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException while encoding category name", e);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Pages only when idle, with more results and no error, so an error halts scroll paging
        // until a refresh.
        if (!isLoading() && hasMoreResults() && !hasError()) {
            // An empty list would otherwise pass the test below, since 0 + 0 >= -1.
            if (visibleItemCount == 0) return;

            // Loads once the last visible row reaches the second-to-last item: first 5, visible
            // 10, total 16 gives 15 >= 15.
            if (firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
                loadMoreResults();
            }
        }
    }

    @Override
    public Loader<List<Article>> onCreateLoader(int id, Bundle bundle) {
        return new CategoriesLoader(getActivity(), domain, tag, type);
    }

    @Override
    public void onLoadFinished(Loader<List<Article>> listLoader, List<Article> result) {
        // A null result leaves the current list in place.
        if (result != null) {
            this.categories = result;
        }
        adapter.notifyDataSetChanged();

        // Page loads after the first one find the spinner gone and skip this block.
        if (progressBar.getVisibility() != View.GONE) {
            progressBar.setVisibility(View.GONE);
            if (!hasNetwork()) {
                noNetwork.setVisibility(View.VISIBLE);
            } else {
                noNetwork.setVisibility(View.GONE);
                // An empty, non-null result without an error shows the "no categories" panel. A null
                // or failed result with network shows the list and its retry row.
                if (result != null && result.isEmpty() && !hasError()) {
                    noCategoriesContainer.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<List<Article>> listLoader) {

    }

    /**
     * True when the fragment is not added or loader 0 is missing, blocking non-forced refreshes
     * and scroll paging.
     */
    final boolean isLoading() {
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((CategoriesLoader) loader).isLoading();
            }
        }

        return true;
    }

    final boolean hasMoreResults() {
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((CategoriesLoader) loader).hasMore();
            }
        }
        return false;
    }

    final boolean hasError() {
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((CategoriesLoader) loader).hasError();
            }
        }
        return false;
    }

    /**
     * Returns false without a loader, which leads onLoadFinished to show the no-network panel.
     */
    private boolean hasNetwork() {
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((CategoriesLoader) loader).hasNetwork();
            }
        }
        return false;
    }
}
