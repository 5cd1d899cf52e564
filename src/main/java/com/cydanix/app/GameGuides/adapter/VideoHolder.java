package com.cydanix.app.GameGuides.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Per-item cache of the thumbnail, title, duration and container views, kept in the view tag by
 * VideoGalleryAdapter.
 */
class VideoHolder {

    ImageView thumbnailView;
    TextView titleView;
    TextView durationView;
    FrameLayout container;

}
