/*
 * Holds the context, embed URL and video id that a concrete player needs. Subclasses build the
 * launch intent in getVideoIntent and decide in startVideo how to start it.
 */
package com.cydanix.library.video;

import android.content.Context;
import android.content.Intent;

/**
 * Base class for a video player
 */
public abstract class VideoPlayer {
    private Context context;
    private String url;
    private String videoId;

    public VideoPlayer(Context context, String embedUrl, String videoId) {
        this.context = context;
        this.url = embedUrl;
        this.videoId = videoId;
    }

    public Context getContext() {
        return context;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    public abstract void startVideo();

    public abstract Intent getVideoIntent();
}
