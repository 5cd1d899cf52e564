/*
 * Shows paged search results for one wiki and query, fed by the ArticleSearchLoader registered
 * under id 0. refresh resets the views to the spinner, points the loader at the current search and
 * forces a load. onScroll forces further loads as the user nears the end, and onLoadFinished swaps
 * in each non-null result. The spinner's visibility works as a flag: only the first result after a
 * reset decides between the no-network view, the empty view and the list. Taps open a category
 * listing or an article view, and the scroll position survives recreation through the saved state.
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
import com.cydanix.library.util.IntentActions;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Search results list. Scrolling near the end of the list loads more results.
 */

public class ArticleSearchListFragment extends ListFragment
        implements
        LoaderManager.LoaderCallbacks<List<Article>>, AbsListView.OnScrollListener {

    static final String TAG = ArticleSearchListFragment.class.getCanonicalName();

    /**
     * Replaced by each non-null load result and cleared in place by refresh; item clicks index
     * into it by list position.
     */
    List<Article> articles = new ArrayList<Article>();
    private ArticleSearchAdapter adapter = new ArticleSearchAdapter(this);
    /**
     * First visible position and its child's pixel offset, restored after recreation; -1 means
     * there is nothing to restore.
     */
    int savedPosition;
    int savedTop;
    LayoutInflater layoutInflater;
    Typeface typeface;
    private ProgressBar spinner;
    private LinearLayout noArticlesContainer;
    private LinearLayout noNetworkView;
    ListView listView;
    private String wikiTitle;
    private String wikiDomain;
    private String query;

    public ArticleSearchListFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setListAdapter(adapter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_articles, container, false);

        spinner = (ProgressBar)root.findViewById(R.id.spinner);
        noArticlesContainer = (LinearLayout) root.findViewById(R.id.no_articles_container);
        noNetworkView = (LinearLayout)root.findViewById(R.id.no_network);

        listView = (ListView)root.findViewById(android.R.id.list);
        listView.setOnScrollListener(this);
        // Stays hidden until onLoadFinished picks which view to show for the first result.
        listView.setVisibility(View.GONE);

        noNetworkView.setClickable(true);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                refresh();
            }
        });

        if (savedInstanceState != null) {
            // The -1 default keeps the no-restore value when the state holds no saved position.
            savedPosition = savedInstanceState.getInt("position", -1);
            savedTop = savedInstanceState.getInt("top", 0);
        } else {
            savedPosition = -1;
            savedTop = 0;
        }

        return root;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Id 0 is the only loader here, and every helper below looks it up by that id; on first
        // creation onCreateLoader builds it from the current wikiDomain and query.
        getLoaderManager().initLoader(0, null, this);
        layoutInflater = LayoutInflater.from(getActivity());
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");

    }

    @Override
    public void onSaveInstanceState(final Bundle state) {
        int top = 0;

        // Position and offset are written only while attached; otherwise the keys are absent and
        // onCreateView falls back to -1 and 0. For example, first visible row 12 scrolled 40
        // pixels up saves position 12 and top -40.
        if (isAdded()) {
            View v = listView.getChildAt(0);
            top = (v == null) ? 0 : v.getTop();
            state.putInt("position", listView.getFirstVisiblePosition());
            state.putInt("top", top);
        }

        super.onSaveInstanceState(state);
    }

    /**
     * These must be in place before onActivityCreated for the first loader to use them; after that
     * they reach the loader only through refresh.
     */
    public void setSearchData(final String wikiTitle, final String wikiDomain, final String query) {
        this.wikiTitle = wikiTitle;
        this.wikiDomain = wikiDomain;
        this.query = query;
    }

    public void refresh() {
        refresh(false);
    }

    public void refresh(final boolean revalidate) {
        // isLoading reports true while detached or before the loader exists, so a plain refresh
        // does nothing then; revalidate bypasses that check.
        if (!isLoading() || revalidate) {
            // Dropping the saved position keeps a new result set from scrolling to an old row.
            savedPosition = -1;
            savedTop = 0;

            noNetworkView.setVisibility(View.GONE);
            noArticlesContainer.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            // A visible spinner tells onLoadFinished that the next result is the first after this
            // reset.
            spinner.setVisibility(View.VISIBLE);

            articles.clear();
            adapter.notifyDataSetInvalidated();

            // The loader gets the current domain and query before the forced load below, so the
            // fetch is for the new search.
            if (isAdded()) {
                ((ArticleSearchLoader) (Loader) getLoaderManager().getLoader(0)).setup(wikiDomain, query);
            }

            loadMoreResults();
        }
    }

    public void loadMoreResults() {
        if (isAdded()) {
            Loader<List<Article>> loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                loader.forceLoad();
            }
        }

    }

    @Override
    public void onListItemClick(final ListView listView, final View view, final int position, final long id) {
        try {
            if (articles.get(position).nameSpace == Article.NAMESPACE_CATEGORY_ID) {
                TrackerUtil.articleSearchResultTapped(wikiDomain, articles.get(position).name, query, "category");
                TrackerUtil.categoryViewed(wikiDomain, articles.get(position).name, getActivity().getClass().getSimpleName());
                Intent intent = new Intent(getActivity(), ArticlesListActivity.class);
                intent.putExtra("title", wikiTitle);
                intent.putExtra("domain", wikiDomain);
                intent.putExtra("category", URLEncoder.encode(articles.get(position).name, "utf-8"));
                intent.putExtra("categoryName", articles.get(position).name);
                startActivity(intent);
            } else {
                TrackerUtil.articleSearchResultTapped(wikiDomain, articles.get(position).name, query, "article");
                TrackerUtil.articleViewed(wikiDomain, articles.get(position).name, getActivity().getClass().getSimpleName(), "search");
                Intent intent = new Intent(IntentActions.viewWikiaArticle(getActivity()));
                intent.putExtra("articleTitle", articles.get(position).name);
                intent.putExtra("title", wikiTitle);
                intent.putExtra("domain", wikiDomain);
                intent.putExtra("url", "https://" + wikiDomain + "/wikia.php?controller=GameGuides&method=getPage&page=" + URLEncoder.encode(articles.get(position).name, "utf-8"));
                startActivity(intent);
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException while encoding article name", e);
        }
    }

    @Override
    public void onScrollStateChanged(final AbsListView view, final int scrollState) {
        // do nothing
    }

    @Override
    public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
        // Loads when the last or second-to-last row is on screen and the loader is idle, free of
        // errors and has more batches. For example, first 10 and visible 8 give 18; with total 19
        // that meets 18 and loads, while total 20 needs 19 and waits. Zero visible items, as
        // during initial layout, never triggers.
        if (!isLoading() && hasMoreResults() && !hasError()
                && visibleItemCount != 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
            // load more articles from API
            loadMoreResults();
        }
    }

    @Override
    public Loader<List<Article>> onCreateLoader(final int id, final Bundle args) {
        // Reads the fields set by setSearchData at creation time; later changes reach the loader
        // through setup in refresh.
        return new ArticleSearchLoader(getActivity(), wikiDomain, query);
    }

    @Override
    public void onLoadFinished(final Loader<List<Article>> loader, final List<Article> data) {
        // A null result keeps the previous list.
        if (data != null) {
            articles = data;
        }

        adapter.notifyDataSetChanged();

        // do not update lists if we have already set them up earlier
        if (spinner.getVisibility() != View.GONE) {
            // Hiding the spinner marks the first result as handled, so later pages from onScroll
            // only notify the adapter.
            spinner.setVisibility(View.GONE);
            // hasNetwork also reports false while detached, which shows the no-network view;
            // tapping that view calls refresh.
            if (!hasNetwork()) {
                noNetworkView.setVisibility(View.VISIBLE);
            } else {
                noNetworkView.setVisibility(View.GONE);
                // A null or failed result with network falls through to showing the list with the
                // earlier articles and its retry row.
                if (data != null && data.isEmpty() && !hasError()) {
                    noArticlesContainer.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    // Retain scroll position after returning to this fragment
                    if (savedPosition != -1 && isAdded()) {
                        // Posted so the selection is applied after the list lays out the new rows;
                        // savedPosition is then cleared so later loads do not jump back.
                        listView.post(new Runnable() {
                            @Override
                            public void run() {
                                listView.setSelectionFromTop(savedPosition, savedTop);
                                savedPosition  = -1;
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onLoaderReset(final Loader<List<Article>> loader) {
        // do nothing
    }

    /**
     * Defaults to true without an attached loader, so refresh and onScroll hold off.
     */
    final boolean isLoading() {
        if (isAdded()) {
            Loader<List<Article>> loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((ArticleSearchLoader) loader).isLoading();
            }
        }

        return true;
    }

    /**
     * Defaults to false without a loader, which stops onScroll from paging.
     */
    final boolean hasMoreResults() {
        if (isAdded()) {
            Loader<List<Article>> loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((ArticleSearchLoader) loader).hasMoreBatches();
            }
        }

        return false;
    }

    final boolean hasError() {
        if (isAdded()) {
            Loader<List<Article>> loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((ArticleSearchLoader) loader).hasError();
            }
        }

        return false;
    }

    private boolean hasNetwork() {
        if (isAdded()) {
            Loader<List<Article>> loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((ArticleSearchLoader) loader).hasNetwork();
            }
        }

        return false;
    }
}
