/*
 * Chooses a player by matching the video's embed URL against known provider hosts, then starts it.
 * A null context, a null video or an unknown provider is logged, and nothing plays.
 */
package com.cydanix.library.video;

import android.content.Context;
import android.util.Log;

import com.cydanix.library.model.Video;

public class VideoHandler {
    private static final String TAG = VideoHandler.class.getCanonicalName();

    private VideoHandler() {
    }

    public static void play(Context context, Video video) {
        VideoPlayer videoPlayer = createPlayer(context, video);

        if (videoPlayer != null) {
            videoPlayer.startVideo();
        }
    }

    private static VideoPlayer createPlayer(Context context, Video video) {
        VideoPlayer videoPlayer = null;

        if (context == null) {
            Log.e(TAG, "Context passed to VideoHandler cannot be null.");
        }
        else if (video == null) {
            Log.e(TAG, "Video passed to VideoHandler cannot be null.");
        }
        else if (video.getEmbedURL().contains("http://www.youtube.com")) {
            videoPlayer = new YoutubePlayer(context, video.getEmbedURL(), video.getVideoId());
        }
        else if (video.getEmbedURL().contains("http://player.ooyala.com")) {
            videoPlayer = new OoyalaPlayer(context, video.getEmbedURL(), video.getVideoId());
        }
        else {
            Log.e(TAG, "Video provider is not supported.");
        }

        return videoPlayer;
    }
}
