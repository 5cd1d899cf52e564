/*
 * Per-tile cache of the image and name views, kept in the tile's tag by MyWikiGalleryAdapter.
 */
package com.cydanix.app.GameGuides.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class MyWikiHolder {

    ImageView imageView;
    TextView nameView;
}
