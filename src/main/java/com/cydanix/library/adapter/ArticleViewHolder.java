/*
 * Cached image and title views of one article cell, kept as its tag.
 */
package com.cydanix.library.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class ArticleViewHolder {

  final ArticlesAdapter adapter;
  public ImageView image;
  public TextView title;

  ArticleViewHolder(ArticlesAdapter adapter) {
    this.adapter = adapter;
  }

}
