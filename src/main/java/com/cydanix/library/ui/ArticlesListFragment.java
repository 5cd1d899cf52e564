/*
 * Shows the articles and subcategories of one wiki category as a paged list, loaded through the
 * ArticlesListLoader registered under id 0. The domain, category and title come from the hosting
 * activity's intent extras, read in onActivityCreated before initLoader so that onCreateLoader can
 * pass them on. Scrolling near the end calls forceLoad for further pages, while refresh clears the
 * list, reconfigures the loader and starts over. Each finished load swaps in the loader's list
 * and, only while the spinner is showing, picks which of the list, the empty panel or the
 * no-network panel to display.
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

public class ArticlesListFragment extends ListFragment implements LoaderManager.LoaderCallbacks<List<Article>>, AbsListView.OnScrollListener {

    static final String TAG = ArticlesListFragment.class.getCanonicalName();
    /**
     * Replaced by each non-null loader result, so it holds the latest list; package-visible like
     * the inflater and typeface, and the adapter is built with this fragment.
     */
    List<Article> articles = new ArrayList<Article>();
    LayoutInflater inflater;
    Typeface typeface;
    private ArticlesListAdapter adapter = new ArticlesListAdapter(this);
    private String title, domain, category, categoryName;
    /**
     * Read from the "type" argument, 0 when absent, and handed to the loader on creation and on
     * every refresh.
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
        // Kept hidden until onLoadFinished chooses between the list and the panels.
        listView.setVisibility(View.GONE);

        noNetwork.setClickable(true);
        // Tapping the no-network panel retries with a non-forced refresh, which is dropped while a
        // load is still running.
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
            category = intentData.getString("category");
            categoryName = intentData.getString("categoryName");
        }
        // Must follow the extras reads, because onCreateLoader builds the loader from domain,
        // category and type.
        getLoaderManager().initLoader(0, null, this);
        inflater = LayoutInflater.from(getActivity());
        typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
    }

    public void refresh() {
        refresh(false);
    }

    /**
     * With force false the call is dropped while isLoading reports true, including when the
     * fragment is not added. Panels are reset and the spinner shown first, so onLoadFinished
     * treats the next result as a fresh load and rechooses the visible view.
     */
    public void refresh(boolean force) {
        if(isLoading() && !force){
            return;
        }

        noNetwork.setVisibility(View.GONE);
        noCategoriesContainer.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        articles.clear();
        adapter.notifyDataSetInvalidated();

        // The loader is reconfigured with the current domain, category and type before forceLoad,
        // so the new load uses them.
        if (isAdded()) ((ArticlesListLoader) (Loader) getLoaderManager().getLoader(0)).configure(domain, category, type);
        loadMoreResults();
    }

    /**
     * Starts a load only when the fragment is added and loader 0 exists; otherwise nothing
     * happens.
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
            // namespace 14 entries are subcategories, opened as another list
            if (articles.get(position).nameSpace == Article.NAMESPACE_CATEGORY_ID) {
                TrackerUtil.categoryViewed(domain, articles.get(position).name, "ArticlesActivity");
                Intent intent = new Intent(getActivity(), ArticlesListActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("domain", domain);
                // URLEncoder with UTF-8 turns spaces into '+', so a name such as "Iron Sword"
                // travels as "Iron+Sword".
                intent.putExtra("category", URLEncoder.encode(articles.get(position).name, "utf-8"));
                // Builds the breadcrumb: with categoryName "Weapons" and name "Swords" the new
                // list gets "Weapons > Swords"; a null categoryName gives just "Swords".
                intent.putExtra("categoryName", (categoryName == null ? "" : categoryName + " > ") + articles.get(position).name);
                startActivity(intent);
            } else {
                TrackerUtil.articleViewed(domain, articles.get(position).name, getClass().getSimpleName(), "browse");

                Intent intent = new Intent(IntentActions.viewWikiaArticle(getActivity()));
                intent.putExtra("title", title);
                intent.putExtra("domain", domain);
                // The viewer is pointed at the wiki's GameGuides getPage endpoint over https, with
                // the encoded name as the page parameter.
                intent.putExtra("url", "https://" + domain + "/wikia.php?controller=GameGuides&method=getPage&page=" + URLEncoder.encode(articles.get(position).name, "utf-8"));
                startActivity(intent);
            }
        } catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException while encoding article name", e);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Paging runs only when idle, when the loader reports more pages and no error; after an
        // error, scrolling loads nothing until a refresh.
        if (!isLoading() && hasMoreResults() && !hasError()) {
            // Without this return an empty list would load: 0 + 0 >= 0 - 1 holds.
            if (visibleItemCount == 0) return;

            // Fires when the visible window reaches the second-to-last item: first 10, visible 8,
            // total 19 gives 18 >= 18 and loads; total 20 gives 18 < 19 and waits.
            if (firstVisibleItem + visibleItemCount >= totalItemCount - 1) {
                loadMoreResults();
            }
        }
    }

    @Override
    public Loader<List<Article>> onCreateLoader(int id, Bundle args) {
        return new ArticlesListLoader(getActivity(), domain, category, type);
    }

    @Override
    public void onLoadFinished(Loader<List<Article>> listLoader, List<Article> result) {
        // A null result keeps the previous list and only tells the adapter to redraw.
        if (result != null) {
            this.articles = result;
        }
        adapter.notifyDataSetChanged();

        // Only loads that finish while the spinner is visible, as after refresh, change the
        // panels; once it is hidden, later page loads just notify the adapter.
        if(progressBar.getVisibility() != View.GONE){
            progressBar.setVisibility(View.GONE);
            if (!hasNetwork()) {
                noNetwork.setVisibility(View.VISIBLE);
            } else {
                noNetwork.setVisibility(View.GONE);
                // Only an empty, non-null result without an error shows the "no categories" panel.
                // A null or failed result with network falls through to the list and its retry row.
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
     * Reports true when the fragment is not added or loader 0 is missing, which makes refresh
     * without force and scroll paging do nothing in that state.
     */
    final boolean isLoading(){
        if(isAdded()){
            Loader loader = getLoaderManager().getLoader(0);
            if(loader != null){
                return ((ArticlesListLoader) loader).isLoading();
            }
        }

        return true;
    }

    /**
     * False when no loader can be asked, so onScroll never pages then.
     */
    final boolean hasMoreResults() {
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((ArticlesListLoader) loader).hasMore();
            }
        }
        return false;
    }

    final boolean hasError() {
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((ArticlesListLoader) loader).hasError();
            }
        }
        return false;
    }

    /**
     * Its false default makes onLoadFinished show the no-network panel whenever no loader can be
     * asked.
     */
    private boolean hasNetwork(){
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((ArticlesListLoader) loader).hasNetwork();
            }
        }
        return false;
    }

}
