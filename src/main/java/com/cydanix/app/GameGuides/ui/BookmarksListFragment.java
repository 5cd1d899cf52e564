package com.cydanix.app.GameGuides.ui;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.database.Bookmark;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the bookmarks of one wiki, loaded through loader 0. The adapter reads the bookmarks field
 * directly, so assigning a new list here changes what the adapter shows.
 */
public class BookmarksListFragment extends ListFragment implements LoaderCallbacks<List<Bookmark>> {

	List<Bookmark> bookmarks = new ArrayList<Bookmark>();
	private int wikiId;
	
	LayoutInflater inflater;
	
	BookmarksListFragment$BookmarkAdapter adapter = new BookmarksListFragment$BookmarkAdapter(this);
	
	TextView countView;
	
	Typeface typeface;
	
	String wikiDomain;
	String articleTitle;
	
	private RelativeLayout emptyView;
	private ProgressBar progressBar;
	private ListView listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(adapter);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.article_list, container, false);
		
		countView = (TextView) view.findViewById(R.id.number);
		
		progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);
		emptyView = (RelativeLayout)view.findViewById(R.id.empty_bookmarks_list);
		listView = (ListView)view.findViewById(android.R.id.list);
		
		return view;
	}

	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Loader id 0 is the id that refresh, loadMoreResults and isLoaded look up. If the loader
		// does not exist yet it is created here with the current wikiId, so setData must run first
		// for the first load to use it.
		getLoaderManager().initLoader(0, null, this);
		inflater = LayoutInflater.from(getActivity());
		typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
	}
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
       super.onViewCreated(view, savedInstanceState);
       
       view.setBackgroundColor(getActivity().getResources().getColor(R.color.dark));
       
       ListView list2 = getListView();
       // The list starts hidden behind the progress bar. onLoadFinished then shows either the list
       // or the empty view.
       list2.setVisibility(View.GONE);
	   list2.setCacheColorHint(getActivity().getResources().getColor(R.color.dark));
	   list2.setDividerHeight(0);
    }
	
	@Override
    public void onResume() {
		super.onResume();
		refresh();
	}

	/**
	 * Set article data to allow refresh the list when articles data were changed.
	 * @param articleTitle article title
	 * @param wikiDomain wiki's domain
	 */
	public void setData(String articleTitle, String wikiDomain, int wikiId) {
		this.articleTitle = articleTitle;
		this.wikiDomain = wikiDomain;
		this.wikiId = wikiId;
	}

	public void refresh() {
		refresh(false);
	}
	public void refresh(boolean forceReload) {
		// Skips the reload while the loader reports loaded, unless forced. Before the fragment is
		// added, isLoaded returns true, so only a forced call gets past this check.
		if (!isLoaded() || forceReload) {
			// Empties the list before reloading so rows cannot point at stale positions while the
			// load runs.
			bookmarks.clear();
			adapter.notifyDataSetInvalidated();
	
			if (isAdded()) {
				BookmarkLoader loader = ((BookmarkLoader) getLoaderManager().<List<Bookmark>>getLoader(0));

				// Passes the current wikiId to the existing loader, so a wiki set with setData
				// after the loader was created takes effect here.
				loader.refresh(wikiId);
			}
			loadMoreResults();
		}
	}

	public void loadMoreResults() {
		if (isAdded()) {
			Loader<List<Bookmark>> loader = getLoaderManager().getLoader(0);
			if (loader != null) {
				loader.forceLoad();
			}
		}
	}
	
	@Override
	public Loader<List<Bookmark>> onCreateLoader(int id, Bundle args) {
		return new BookmarkLoader(getActivity(), wikiId);
	}

	@Override
	public void onLoadFinished(Loader<List<Bookmark>> loader, List<Bookmark> data) {
		if (data != null) {
			bookmarks = data;
		}

		adapter.notifyDataSetChanged();
		countView.setText(bookmarks.size() + "");
		
		// Every result switches between the list and the empty view, so a list that gains or loses
		// its bookmarks shows the right one.
		if(this.progressBar.getVisibility() != View.GONE) {
			this.progressBar.setVisibility(View.GONE);
		}
		if(bookmarks.isEmpty()) {
			this.emptyView.setVisibility(View.VISIBLE);
			this.listView.setVisibility(View.GONE);
		} else {
			this.emptyView.setVisibility(View.GONE);
			this.listView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onLoaderReset(Loader<List<Bookmark>> loader) {
	}

	private boolean isLoaded() {
		
		if (isAdded()) {
			Loader<List<Bookmark>> loader = getLoaderManager().getLoader(0);
			if (loader != null) {
				return ((BookmarkLoader) loader).isLoaded();
			}
		}
		// With no loader, this reports loaded, so refresh() without force does nothing.
		return true;
	}
}
