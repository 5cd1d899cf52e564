/*
 * Base class for a grid of category and tag tiles for one wiki, loaded by the ArticlesLoader
 * registered under id 0. Subclasses supply the tracking event names and the grid heading. The wiki
 * title, domain and id come from the fragment arguments in onViewCreated, and createIntent passes
 * them to each screen opened from a tile. refresh resets the loader and forces a load;
 * onLoadFinished rebuilds the adapter from each non-null result, and only the first result after a
 * reset decides which view is shown.
 */
package com.cydanix.library.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydanix.library.R;
import com.cydanix.library.adapter.ArticlesAdapter;
import com.cydanix.library.loader.ArticlesLoader;
import com.cydanix.library.model.Article;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.util.StyleUtils;
import com.cydanix.library.util.Utils;

import java.util.List;

public abstract class ArticlesGridFragment extends Fragment
		implements
		LoaderManager.LoaderCallbacks<List<Article>> {

	public static final String LOADER_ID_KEY = "loaderId";

	/**
	 * Filled from the arguments in onViewCreated; these stay null or 0 when no arguments are
	 * given.
	 */
	String title;
	String domain;
	/**
	 * Null until the first non-null load result; item clicks index into it by grid position.
	 */
	List<Article> articles;
	int wikiId;

	private ArticlesAdapter adapter;
	private RelativeLayout contentFrame;
	private ProgressBar spinner;
	private LinearLayout noNetworkView;
	private RelativeLayout container;
	private GridView articlesGrid;

	public ArticlesGridFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.articles_grid_fragment,
				container, false);
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		final Bundle bundle = getArguments();

		if (bundle != null) {
			title = bundle.getString("title");
			domain = bundle.getString("domain");
            wikiId = bundle.getInt("wikiId");
		}

		contentFrame = (RelativeLayout) view.findViewById(R.id.frame);
		spinner = (ProgressBar)view.findViewById(R.id.spinner);
		noNetworkView = (LinearLayout)view.findViewById(R.id.no_network);
		container = (RelativeLayout)view.findViewById(R.id.container);

		noNetworkView.setClickable(true);
		noNetworkView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				refresh();
			}

        });
        
        articlesGrid = (GridView)view.findViewById(R.id.articles_grid);
        articlesGrid.setOnItemClickListener(itemClickListener);
		
		// The more button opens the full category list for this wiki; its icon is tinted through
		// StyleUtils before it becomes the right-hand drawable.
		Button moreButton = (Button) view.findViewById(R.id.more);
        Drawable img = getResources().getDrawable( R.drawable.ic_more);
        StyleUtils.setDrawableActiveMask(getActivity(), img);
		moreButton.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        moreButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View view) {
				TrackerUtil.moreTappedEvent(getMoreTappedEventName(), domain);

				final Intent intent = new Intent(getActivity(), CategoriesListActivity.class);
				intent.putExtra("title", title);
				intent.putExtra("domain", domain);
                intent.putExtra("wikiId", wikiId);
				startActivity(intent);
			}

        });
        
        final TextView titleView = (TextView)view.findViewById(R.id.title);
        Utils.setUppercaseText(titleView, getGridTitle());
    }
    
    /**
     * Tag tiles open a category list filtered by the encoded tag name, and other tiles open the
     * article list of that category. The raw name is encoded for the request, while getTitle
     * supplies the display subtitle. Each tap is reported with its grid position first.
     */
    private final AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
    		TrackerUtil.gridItemClickedEvent(getItemTappedEventName(), domain, position);

            if (articles.get(position).tag)	{
                TrackerUtil.tagViewed(domain, articles.get(position).name);

                final Intent intent = createIntent(CategoriesListActivity.class, position);
                intent.putExtra("tag", Utils.encode(articles.get(position).name));
                intent.putExtra("tagName", articles.get(position).getTitle());
                startActivity(intent);
            } else {
                TrackerUtil.categoryViewed(domain, articles.get(position).name, getActivity().getClass().getSimpleName());

                final Intent intent = createIntent(ArticlesListActivity.class, position);
                intent.putExtra("category", Utils.encode(articles.get(position).name));
                intent.putExtra("categoryName", articles.get(position).getTitle());
                startActivity(intent);
            }
        }
    };

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// The class leaves onCreateLoader to subclasses, so on first creation the subclass builds
		// the loader here.
		getLoaderManager().initLoader(0, null, this);
	}

	public void refresh() {
		refresh(false);
	}

	public void refresh(boolean force) {
		// isLoading is true while detached or before the loader exists, so only force starts a
		// reload then; init is called on the loader before the forced load.
		if (!isLoading() || force) {
			noNetworkView.setVisibility(View.GONE);
			container.setVisibility(View.GONE);
			spinner.setVisibility(View.VISIBLE);

			if (isAdded()) {
				((ArticlesLoader) (Loader) getLoaderManager().getLoader(0)).init();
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
	public void onLoadFinished(Loader<List<Article>> loader, List<Article> data) {
		if (data != null) {
			articles = data;
            // Each non-null result gets a fresh adapter on the grid; a null result leaves the
            // previous adapter in place.
            adapter = new ArticlesAdapter(getActivity(), articles);
            articlesGrid.setAdapter(adapter);

		}

		// do not update lists if we have already set them up earlier
		if (spinner.getVisibility() != View.GONE) {
			// Hiding the spinner marks the first result after a reset as handled.
			spinner.setVisibility(View.GONE);
			if (!hasNetwork()) {
				noNetworkView.setVisibility(View.VISIBLE);
			} else {
				// With network, an empty or null result hides the whole content frame instead of
				// showing an empty grid.
				if (data != null && !data.isEmpty()) {
					noNetworkView.setVisibility(View.GONE);
					container.setVisibility(View.VISIBLE);
				} else {
					contentFrame.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public void onLoaderReset(Loader<List<Article>> loader) {
	}

	/**
	 * Defaults to true without a loader, so refresh holds off; hasNetwork below defaults to false,
	 * which shows the no-network view.
	 */
	private boolean isLoading() {
		if (isAdded()) {
			Loader<List<Article>> loader = getLoaderManager().getLoader(0);
			if (loader != null) {
				return ((ArticlesLoader) loader).isLoading();
			}
		}

		return true;
	}

	private boolean hasNetwork() {
		if (isAdded()) {
			Loader<List<Article>> loader = getLoaderManager().getLoader(0);
			if (loader != null) {
				return ((ArticlesLoader) loader).hasNetwork();
			}
		}

		return false;
	}

	protected int getWikiId() {
		return wikiId;
	}

	protected String getDomain() {
		return domain;
	}
	
	protected String getTitle() {
		return title;
	}
	
    /**
     * Each launched screen receives the same title, domain and wikiId extras; position is not used
     * here.
     */
    final Intent createIntent(final Class<?> activityClass, final int position) {
		final Intent intent = new Intent(getActivity(), activityClass);
        intent.putExtra("title", this.title);
        intent.putExtra("domain", this.domain);
        intent.putExtra("wikiId", this.wikiId);
		
		return intent;
	}
	
	/**
	 * Subclasses name the tracking events for the more button and for tile taps, and give the
	 * heading shown above the grid.
	 */
	protected abstract String getMoreTappedEventName();
	
	protected abstract String getItemTappedEventName();
	
	protected abstract String getGridTitle();
	
}
