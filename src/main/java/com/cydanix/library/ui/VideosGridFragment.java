/*
 * Shows a wiki's videos in a grid, loaded through loader id 0, a VideoListLoader for the domain
 * given in the arguments. The first load starts from onActivityCreated. refresh reinitialises the
 * loader and forces a new load while the spinner shows, and tapping the no-network panel calls
 * refresh. onLoadFinished puts in a new adapter and picks the visible panel from the loader's
 * network flag and the result. Tapping a video records it through TrackerUtil and plays it with
 * VideoHandler.
 */
package com.cydanix.library.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydanix.library.R;
import com.cydanix.library.adapter.VideosAdapter;
import com.cydanix.library.model.Video;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.util.Utils;
import com.cydanix.library.video.VideoHandler;

import java.util.List;

public class VideosGridFragment extends Fragment implements LoaderManager.LoaderCallbacks<List<Video>> {

    public static final String TAG = VideosGridFragment.class.getCanonicalName();
    /**
     * Replaced by each non-null load result. The item click handler indexes into this list, so it
     * has to match what the grid's adapter shows.
     */
    List<Video> videos;
    private VideosAdapter adapter;
    private RelativeLayout frameLayout;
    private ProgressBar spinner;
    private LinearLayout noNetworkLayout;
    private RelativeLayout containerLayout;
    private GridView videosGrid;
    String domain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle extras = getArguments();
        if (extras != null) {
            // Read here so domain is set before onCreateLoader runs from onActivityCreated.
            domain = extras.getString("domain");
        }
        return inflater.inflate(R.layout.videos_grid_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        frameLayout = (RelativeLayout) view.findViewById(R.id.frame);
        spinner = (ProgressBar) view.findViewById(R.id.spinner);
        noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network);
        containerLayout = (RelativeLayout) view.findViewById(R.id.container);
        noNetworkLayout.setClickable(true);
        noNetworkLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VideosGridFragment.this.refresh();
            }
        });

        videosGrid = (GridView) view.findViewById(R.id.videos_grid);
        videosGrid.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TrackerUtil.videosTapped(videos.get(position).getTitle(), videos.get(position).getEmbedURL(), domain, position);
                VideoHandler.play(getActivity(), videos.get(position));
            }
        });

        TextView title = (TextView) view.findViewById(R.id.title);
        Utils.setUppercaseText(title, R.string.videos_header);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initLoader reuses an existing loader with id 0 instead of creating a new one, for
        // example after a configuration change.
        getLoaderManager().initLoader(0, null, this);
    }

    public void refresh() {
        refresh(false);
    }

    public void refresh(boolean force) {
        // isLoading reports true when the fragment is detached or no loader exists, so a
        // non-forced refresh then does nothing.
        if (!isLoading() || force) {
            noNetworkLayout.setVisibility(View.GONE);
            containerLayout.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);

            if (isAdded()) {
                // The loader's init runs before loadMoreResults forces the new load.
                VideoListLoader loader = (VideoListLoader) (Loader) getLoaderManager().getLoader(0);
                loader.init();
            }
            loadMoreResults();
        }
    }

    public void loadMoreResults() {
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                // forceLoad starts a load even when the loader already holds a result.
                loader.forceLoad();
            }
        }
    }

    @Override
    public Loader<List<Video>> onCreateLoader(int id, Bundle args) {
        return new VideoListLoader(getActivity(), domain);
    }

    @Override
    public void onLoadFinished(Loader<List<Video>> loader, List<Video> data) {
        // A null result keeps the previous list and adapter.
        if (data != null) {
            videos = data;
            adapter = new VideosAdapter(getActivity(), videos);
            videosGrid.setAdapter(adapter);
        }
        // Panels change only while the spinner is visible, as after refresh. Results that arrive
        // while it is hidden only update the grid.
        if (spinner.getVisibility() != View.GONE) {
            spinner.setVisibility(View.GONE);
            if (!hasNetwork()) {
                noNetworkLayout.setVisibility(View.VISIBLE);
            } else {
                if (data == null || data.isEmpty()) {
                    // With a network but no videos, the whole frame is hidden and the section
                    // disappears from the screen.
                    frameLayout.setVisibility(View.GONE);
                } else {
                    noNetworkLayout.setVisibility(View.GONE);
                    containerLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<List<Video>> loader) {
    }

    private boolean isLoading() {
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((VideoListLoader) loader).isLoading();
            }
        }
        // Reports busy when detached or without a loader, which blocks non-forced refreshes.
        return true;
    }

    private boolean hasNetwork() {
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((VideoListLoader) loader).hasNetwork();
            }
        }
        // Reports no network when detached or without a loader.
        return false;
    }
}
