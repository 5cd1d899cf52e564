/*
 * Loads images into ImageViews with Picasso. A plain image URL is first rewritten into a thumbnail
 * URL that carries a size segment. The three presets add "/WxHx1-" and the width variant adds
 * "/Npx--". An empty URL shows the placeholder directly; the same placeholder is used while
 * loading and on error. The optional callback is passed to every load.
 */
package com.cydanix.library.util;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.cydanix.library.R;

public class Thumbnailer {
    /**
     * Each preset keeps a 2:1 width-to-height ratio.
     */
    public static final int BIG_IMAGE_WIDTH = 600;
    public static final int BIG_IMAGE_HEIGHT = 300;

    public static final int MEDIUM_IMAGE_WIDTH = 500;
    public static final int MEDIUM_IMAGE_HEIGHT = 250;

    public static final int SMALL_IMAGE_WIDTH = 280;
    public static final int SMALL_IMAGE_HEIGHT = 140;

    private final Context context;
    /**
     * Stays null with the one-argument constructor, and is then passed to Picasso as null.
     */
    private Callback callback;
    private int placeholderResId;

    public Thumbnailer(Context context) {
        this.context = context;
        this.placeholderResId = R.drawable.image_placeholder;
    }

    /**
     * Creates a thumbnailer that passes the given callback to Picasso for every load.
     */
    public Thumbnailer(Context context, Callback callback){
        this(context);
        this.callback = callback;
    }

    public void loadImageForWidth(int width, String sourceUrl, ImageView imageView) {
        // A width of 300 gives "/300px--".
        String sizeSegment = "/" + width + "px--";
        loadThumbnail(sourceUrl, imageView, sizeSegment);
    }

    public void loadSmallImage(String sourceUrl, ImageView imageView) {
        String sizeSegment = buildSizeSegment(SMALL_IMAGE_WIDTH, SMALL_IMAGE_HEIGHT);
        loadThumbnail(sourceUrl, imageView, sizeSegment);
    }

    public void loadMediumImage(String sourceUrl, ImageView imageView) {
        String sizeSegment = buildSizeSegment(MEDIUM_IMAGE_WIDTH, MEDIUM_IMAGE_HEIGHT);
        loadThumbnail(sourceUrl, imageView, sizeSegment);
    }

    public void loadBigImage(String sourceUrl, ImageView imageView) {
        String sizeSegment = buildSizeSegment(BIG_IMAGE_WIDTH, BIG_IMAGE_HEIGHT);
        loadThumbnail(sourceUrl, imageView, sizeSegment);
    }

    private String buildSizeSegment(int width, int height) {
        // For 280 and 140 this gives "/280x140x1-".
        return "/" + width + "x" + height + "x1-";
    }

    private void loadThumbnail(String sourceUrl, ImageView imageView, String sizeSegment) {
        if(Utils.isEmptyString(sourceUrl)) {
            imageView.setImageResource(placeholderResId);
            return;
        }

        // check if original has "/images/thumb/" in url
        // if not replace it
        if(!sourceUrl.contains("/images/thumb/")) {
            String newThumbnailUrl = sourceUrl.replace("/images/", "/images/thumb/");
            String[] pieces = newThumbnailUrl.split("/");
            final int numberOfPieces = pieces.length;
            // A URL made only of slashes splits into an empty array, so no suffix is added.
            if(numberOfPieces > 0) {
                newThumbnailUrl += sizeSegment + pieces[numberOfPieces - 1];
            }

            sourceUrl = newThumbnailUrl;
        }

        Picasso.with(context)
                .load(sourceUrl)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .into(imageView, callback);
    }


    public void setImagePlaceholder(int placeholderResId){
        // Only later loads use the new placeholder; images already shown keep theirs.
        this.placeholderResId = placeholderResId;
    }
}
