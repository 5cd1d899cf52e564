/*
 * Shows a wiki's summary: a header image, its WAM score and its counts of articles, photos and
 * videos. Loader id 0 is a WikiDetailsLoader built for the wikiId taken from the arguments. The
 * first load starts in onActivityCreated, and refresh reinitialises the loader and forces a
 * reload. onLoadFinished fills the views from the result and chooses between the content panel and
 * the no-network panel. Tapping the image records the view and opens AboutActivity with the same
 * domain, title and wikiId.
 */
package com.cydanix.library.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydanix.library.R;
import com.cydanix.library.loader.WikiDetailsLoader;
import com.cydanix.library.model.Wiki;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.util.Thumbnailer;
import com.cydanix.library.util.Utils;

public class WikiDetailsFragment extends Fragment implements LoaderManager.LoaderCallbacks<Wiki> {

    public static final String TAG = WikiDetailsFragment.class.getCanonicalName();
    String domain;
    String title;
    int wikiId;
    private ProgressBar spinner;
    private LinearLayout noNetworkLayout;
    private RelativeLayout containerLayout;
    private ImageView image;
    private TextView wamScore;
    private TextView articlesNumber;
    private TextView photosNumber;
    private TextView videosNumber;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle extras = getArguments();
        if (extras != null) {
            domain = extras.getString("domain");
            title = extras.getString("title");
            // wikiId is 0 when the argument is missing, since Bundle.getInt defaults to 0.
            wikiId = extras.getInt("wikiId");
        }
        return inflater.inflate(R.layout.wiki_details_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        spinner = (ProgressBar) view.findViewById(R.id.spinner);
        noNetworkLayout = (LinearLayout) view.findViewById(R.id.no_network);
        containerLayout = (RelativeLayout) view.findViewById(R.id.container);
        // Tapping the no-network panel retries through a non-forced refresh.
        noNetworkLayout.setClickable(true);
        noNetworkLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                WikiDetailsFragment.this.refresh();
            }
        });

        image = (ImageView) view.findViewById(R.id.image);
        wamScore = (TextView) view.findViewById(R.id.wam_score);
        articlesNumber = (TextView) view.findViewById(R.id.articles_number);
        photosNumber = (TextView) view.findViewById(R.id.photos_number);
        videosNumber = (TextView) view.findViewById(R.id.videos_number);

        image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The About screen receives the same three values this fragment got in its
                // arguments.
                TrackerUtil.aboutViewed(domain);
                Intent aboutIntent = new Intent(getActivity(), AboutActivity.class);
                aboutIntent.putExtra("title", title);
                aboutIntent.putExtra("domain", domain);
                aboutIntent.putExtra("wikiId", wikiId);
                startActivity(aboutIntent);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are passed along, but onCreateLoader ignores them and builds the loader
        // from the wikiId field, which onCreateView has already set.
        getLoaderManager().initLoader(0, getArguments(), this);
    }

    public void refresh() {
        refresh(false);
    }

    public void refresh(boolean force) {
        // A non-forced refresh is ignored while a load runs and also while detached, since
        // isLoading then reports true.
        if (!isLoading() || force) {
            noNetworkLayout.setVisibility(View.GONE);
            containerLayout.setVisibility(View.GONE);
            spinner.setVisibility(View.VISIBLE);

            // The loader's init runs before loadMoreResults forces the new load.
            if (isAdded()) {
                WikiDetailsLoader loader = (WikiDetailsLoader) (Loader) getLoaderManager().getLoader(0);
                loader.init();
            }
            loadMoreResults();
        }
    }

    public void loadMoreResults() {
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                loader.forceLoad();
            }
        }
    }

    private void updateViews(Wiki data) {
        // The hero image is requested at the full screen width in pixels, with the hero
        // placeholder shown until it loads.
        DisplayMetrics metrics = getActivity().getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;

        Thumbnailer thumbnailer = new Thumbnailer(getActivity());
        thumbnailer.setImagePlaceholder(R.drawable.hero_placeholder);
        thumbnailer.loadImageForWidth(screenWidth, data.imageUrl, image);

        // The score goes through Utils.formatWam and the counts through Utils.humanizeNumber.
        wamScore.setText(Utils.formatWam(data.wam));
        articlesNumber.setText(Utils.humanizeNumber(data.articlesNumber));
        photosNumber.setText(Utils.humanizeNumber(data.imagesNumber));
        videosNumber.setText(Utils.humanizeNumber(data.videosNumber));
    }

    @Override
    public Loader<Wiki> onCreateLoader(int id, Bundle args) {
        return new WikiDetailsLoader(getActivity(), wikiId);
    }

    @Override
    public void onLoadFinished(Loader<Wiki> loader, Wiki data) {
        // A null result leaves the views showing whatever they held before.
        if (data != null) {
            updateViews(data);
        }
        // Panels switch only while the spinner is visible, as after refresh. Unlike the videos
        // grid, a null result with a network still reveals the content panel.
        if (spinner.getVisibility() != View.GONE) {
            spinner.setVisibility(View.GONE);
            if (!hasNetwork()) {
                noNetworkLayout.setVisibility(View.VISIBLE);
            } else {
                noNetworkLayout.setVisibility(View.GONE);
                containerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Wiki> loader) {
    }

    private boolean isLoading() {
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((WikiDetailsLoader) loader).isLoading();
            }
        }
        // Reports busy when detached or without a loader, which blocks non-forced refreshes.
        return true;
    }

    private boolean hasNetwork() {
        if (isAdded()) {
            Loader loader = getLoaderManager().getLoader(0);
            if (loader != null) {
                return ((WikiDetailsLoader) loader).hasNetwork();
            }
        }
        // Reports no network when detached or without a loader.
        return false;
    }
}
