/*
 * Plays a video by starting the in-app Ooyala player activity with an embed code, taken from the
 * video id when it is set or else cut out of the embed URL.
 */
package com.cydanix.library.video;

import android.content.Context;
import android.content.Intent;

import com.cydanix.library.ui.OoyalaPlayerActivity;
import com.cydanix.library.util.Utils;

public class OoyalaPlayer extends VideoPlayer {
    public OoyalaPlayer(Context context, String embedURL, String videoId) {
        super(context, embedURL, videoId);
    }

    @Override
    public void startVideo() {
        Intent intent = getVideoIntent();

        getContext().startActivity(intent);
    }

    @Override
    public Intent getVideoIntent() {
        Intent intent = new Intent(getContext(), OoyalaPlayerActivity.class);
        intent.putExtra("embed_code", getEmbedCode());

        return intent;
    }

    private String getEmbedCode() {
        return !Utils.isEmptyString(getVideoId()) ? getVideoId() : cutOutEmbedFromUrl();
    }

    private String cutOutEmbedFromUrl() {
        return getUrl().replace("http://player.ooyala.com/player.swf?embedCode=", "").replace("&version=2", "");
    }
}
