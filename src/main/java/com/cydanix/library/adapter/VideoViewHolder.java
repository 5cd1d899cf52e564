/*
 * Cached image, title and duration views of one video cell, kept as its tag.
 */
package com.cydanix.library.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class VideoViewHolder {

  final VideosAdapter adapter;
  public ImageView image;
  public TextView title;
  public TextView duration;

  VideoViewHolder(VideosAdapter adapter) {
    this.adapter = adapter;
  }

}
