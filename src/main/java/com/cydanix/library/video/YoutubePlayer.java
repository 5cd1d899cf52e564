/*
 * Plays a YouTube video by opening a vnd.youtube URI with forced fullscreen for the video key,
 * which is the video id or, if that is empty, is taken from the embed URL.
 */
package com.cydanix.library.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.cydanix.library.R;
import com.cydanix.library.util.Utils;

public class YoutubePlayer extends VideoPlayer {

    public YoutubePlayer(Context context, String embedURL, String videoId) {
        super(context, embedURL, videoId);
    }

    /**
     * Starts the activity only if some activity resolves the intent, since starting an
     * unresolvable intent throws; otherwise a short toast asks the user to install or update
     * YouTube.
     */
    @Override
    public void startVideo() {
        Intent intent = getVideoIntent();

        if (Utils.isIntentAvailable(getContext(), intent)) {
            getContext().startActivity(intent);
        }
        else {
            Toast.makeText(getContext(), R.string.youtube_install_or_update, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Intent getVideoIntent() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://" + getVideoKey()));
        intent.putExtra("force_fullscreen", true);

        return intent;
    }

    private String getVideoKey() {
        return !Utils.isEmptyString(getVideoId()) ? getVideoId() : cutOutEmbedFromUrl();
    }

    private String cutOutEmbedFromUrl() {
        return getUrl().replace("http://www.youtube.com/embed/", "");
    }
}
