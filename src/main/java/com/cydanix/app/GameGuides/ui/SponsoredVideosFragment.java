/*
 * Shows videos in a carousel whose item size is derived from the screen, with items supplied by
 * the VideoLoader created in onCreateLoader. initViews sizes the items, shifts the carousel's left
 * margin, binds a VideoGalleryAdapter to the getItems() list and plays the tapped video.
 */
package com.cydanix.app.GameGuides.ui;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.adapter.VideoGalleryAdapter;
import com.cydanix.app.GameGuides.util.GGTrackerUtil;
import com.cydanix.app.GameGuides.view.CarouselGallery;
import com.cydanix.library.model.Video;
import com.cydanix.library.video.VideoHandler;

import java.util.List;

public class SponsoredVideosFragment extends AdapterNetworkFragment<Video> {

    public static final String TAG = SponsoredVideosFragment.class.getCanonicalName();

    public static final String FLURRY_TAG = "Videos";

    private CarouselGallery carousel;

    @Override
    protected void initViews(View view) {
		carousel = (CarouselGallery) view.findViewById(R.id.videos_carousel);
		final DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		final int border = (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
		int width;
		int height;

		// Portrait sizing uses the screen width. On a 1080-pixel-wide screen at density 3, the
		// 15dp border is 45 px, so width = 1080/1.2 - 45 = 855 and height = 855/1.7777… = 480, a
		// 16:9 item.
		if (metrics.heightPixels > metrics.widthPixels) {
			width = (int) (metrics.widthPixels / 1.2 - border);
			height = (int) (width / 1.7777777777777777);
		} else {
			// Landscape and square screens use half the height, scaled by 100/83 in integer math:
			// a height of 1080 gives 540*100/83 = 650, then 650/1.7777… = 365.
			width = (metrics.heightPixels / 2) * 100 / 83;
			height = (int) (width / 1.7777777777777777);
		}

		setCarouselMargin(width);

		setAdapter(new VideoGalleryAdapter(getActivity(), getItems(), width, height));
		carousel.setAdapter(getAdapter());

        carousel.setOnItemClickListener(new AdapterView.OnItemClickListener() {

        	public void onItemClick(AdapterView<?> parent, View v,
        			int position, long id) {
                // position indexes getItems(), the list the adapter was built from.
                GGTrackerUtil.homeVideoClicked(position, getItems().get(position).getTitle());
                VideoHandler.play(getActivity(), getItems().get(position));
            }
        });
    }

	private void setCarouselMargin(final int width) {
		final DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Negative offset equal to the screen width the item does not fill: 1080 - 855 gives -225,
		// which is added to the parent's left padding and the existing left margin.
		final int margin = -(metrics.widthPixels - width);
		final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) carousel.getLayoutParams();
		params.setMargins(((View) carousel.getParent()).getPaddingLeft() + (margin + params.leftMargin),
				params.topMargin, params.rightMargin, params.bottomMargin);
	}

	@Override
    public Loader<List<Video>> onCreateLoader(int id, Bundle args) {
        return new VideoLoader(getActivity());
    }

	@Override
	protected int getLayoutId() {
		return R.layout.videos_fragment_carousel;
	}

	@Override
	protected int getAnimatorId() {
		return R.id.videos_carousel_animator;
	}

	@Override
	protected String getTrackedTag() {
		return FLURRY_TAG;
	}

}
