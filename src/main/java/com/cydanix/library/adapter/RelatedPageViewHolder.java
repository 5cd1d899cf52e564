/*
 * Cached image and title views of one related-page row, kept as its tag.
 */
package com.cydanix.library.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class RelatedPageViewHolder {

  final RelatedPageAdapter adapter;
  public ImageView image;
  public TextView title;

  RelatedPageViewHolder(RelatedPageAdapter adapter) {
    this.adapter = adapter;
  }
}
