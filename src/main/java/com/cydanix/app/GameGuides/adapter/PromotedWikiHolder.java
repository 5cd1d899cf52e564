/*
 * Per-row cache of the image and title views, kept in the row's tag by PromotedWikiAdapter so
 * recycled rows skip the view lookups.
 */
package com.cydanix.app.GameGuides.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class PromotedWikiHolder {

    final PromotedWikiAdapter adapter;

    PromotedWikiHolder(PromotedWikiAdapter adapter) {
        this.adapter = adapter;
    }

    public ImageView imageView;
    public TextView titleView;

}
