/*
 * Passes one fixed domain to VideoListLoader; all the loading happens in the base class.
 */
package com.cydanix.app.GameGuides.ui;

import android.content.Context;

import com.cydanix.library.ui.VideoListLoader;

/**
 * The home screen's videos: the popular videos served by the central domain.
 */
public class VideoLoader extends VideoListLoader {

    private static final String CENTRAL_DOMAIN = "www.cydanix.com";

    public VideoLoader(Context context) {
        super(context, CENTRAL_DOMAIN);
    }
}
