/*
 * Base for fragments that show a list fetched by loader id 0 inside a ViewAnimator whose children
 * are progress, items and connection error. onCreateView inflates the subclass layout and lets it
 * set up views, and the subclass must call setAdapter before onViewCreated runs. onActivityCreated
 * either restores items saved under "items_list" or starts the loader. onLoadFinished copies
 * results into the shared items list, notifies the adapter and picks the animator child from the
 * loader's network state. refresh and the retry button reset that same loader and force a new
 * load.
 */
package com.cydanix.app.GameGuides.ui;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import com.cydanix.app.GameGuides.R;
import com.cydanix.library.loader.ListNetworkLoader;
import com.cydanix.library.util.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class AdapterNetworkFragment<T extends Parcelable> extends TrackableFragment 
							implements LoaderCallbacks<List<T>> {

	/**
	 * Child positions inside the animator, so the layout from getAnimatorId must order its
	 * children progress, items, connection error.
	 */
	protected static final int VA_PROGRESS_INDEX = 0;
	protected static final int VA_ITEMS_INDEX = 1;
	protected static final int VA_CONNECTION_ERROR_INDEX = 2;
	private BaseAdapter adapter;
	private ViewAnimator animator;
	/**
	 * Backing list for the adapter, exposed by getItems; it is refilled in place, so the adapter
	 * keeps reading the same instance.
	 */
	private ArrayList<T> items;
	
	protected abstract int getLayoutId();

	protected abstract int getAnimatorId();
	
	protected abstract void initViews(View view);
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, 
																Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), null);
		
		// Created here, before onActivityCreated, so a restored state can be added into it.
		items = new ArrayList<T>();
		
		animator = (ViewAnimator) view.findViewById(getAnimatorId());
		setupRetryButton(view);
		
		initViews(view);
		
		trackHeightChange(animator);
		
		return view;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if(this.adapter == null){
			throw new NullPointerException("Adapter is null, please set the adapter calling setAdapter()");
		}
	}
	
	private void setupRetryButton(View view) {
		LinearLayout retryButton = (LinearLayout) view.findViewById(R.id.tv_retry);
		retryButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				refresh();
			}
		});
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Restored items are shown at once and no loader is started, so rotation does not refetch.
		if(savedInstanceState != null && savedInstanceState.containsKey("items_list")) {
			ArrayList<T> list = savedInstanceState.getParcelableArrayList("items_list");
			items.addAll(list);

			adapter.notifyDataSetChanged();
			
			animator.setDisplayedChild(VA_ITEMS_INDEX);
			trackHeightChange(animator, true);
		} else {
			// Id 0 is the id that refresh, loadMoreResults, isLoading and hasNetwork all look up.
			getLoaderManager().initLoader(0, null, this);
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// An empty list is not saved, so the next creation goes through the loader again.
		if(items != null && !items.isEmpty()){
			outState.putParcelableArrayList("items_list", items);
		}
		
		super.onSaveInstanceState(outState);
	}
		
	public void refresh(){
		refresh(false);
	}
	
	@SuppressWarnings("unchecked")
	public void refresh(boolean forceRefresh){
		// isLoading reports true when detached or when no loader exists, so an unforced refresh
		// does nothing in those cases.
		if(!isLoading() || forceRefresh){
			animator.setDisplayedChild(VA_PROGRESS_INDEX);
			trackHeightChange(animator);
			
			if(isAdded() && !isRemoving()) {
				ListNetworkLoader<T> loader = 
					(ListNetworkLoader<T>) (Loader) this.getLoaderManager().getLoader(0);

				// init() is called on the loader before loadMoreResults forces the new load.
				loader.init();
			}

			loadMoreResults();
		}
	}
	
	/**
	 * Forces loader 0 to fetch; does nothing when the fragment is detached, being removed or has
	 * no loader yet.
	 */
	public void loadMoreResults(){
		if(isAdded() && !isRemoving()) {
			Loader<List<T>> loader = this.getLoaderManager().getLoader(0);
			if(loader != null){
				loader.forceLoad();
			}
		}
	}

	@Override
	public void onLoadFinished(Loader<List<T>> loader, List<T> data) {
		// An empty result keeps the previous items, so a failed fetch leaves the shown list in
		// place.
		if(!Utils.isEmpty(data)){
			items.clear();
			items.addAll(data);
		}
		adapter.notifyDataSetChanged();
		
		// Only with network is visibility changed: an empty result hides the whole animator, a
		// non-empty one shows it.
		if(hasNetwork()){
			int visibility = Utils.isEmpty(data) ? View.GONE : View.VISIBLE;
			if(visibility != animator.getVisibility()){
				animator.setVisibility(visibility);
			}
		}
		
		// Without network the error child is shown, whose retry button calls refresh.
		animator.setDisplayedChild(hasNetwork() ? VA_ITEMS_INDEX : VA_CONNECTION_ERROR_INDEX);
		trackHeightChange(animator, hasNetwork());
	}

	@Override
	public void onLoaderReset(Loader<List<T>> loader) {
		
	}
	
	@SuppressWarnings("unchecked")
	private boolean isLoading() {
		if(isAdded() && !isRemoving()) {
			Loader<List<T>> loader = getLoaderManager().getLoader(0);
			if(loader != null){
				return ((ListNetworkLoader<T>) loader).isLoading();
			}
		}
		// Unavailable loader counts as loading, blocking unforced refreshes.
		return true;
	}
	
	@SuppressWarnings("unchecked")
	private boolean hasNetwork() {
		if(isAdded() && !isRemoving()) {
			Loader<List<T>> loader = getLoaderManager().getLoader(0);
			if(loader != null) {
				return ((ListNetworkLoader<T>) loader).hasNetwork();
			}
		}
		return false;
	}
	
	/**
	 * Must be called before onViewCreated, which throws if no adapter is set.
	 */
	public void setAdapter(BaseAdapter adapter){
		this.adapter = adapter;
	}
	
	public BaseAdapter getAdapter(){
		return this.adapter;
	}
	
	public List<T> getItems(){
		return items;
	}
}
