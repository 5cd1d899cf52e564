/*
 * Cached title view of one section row, kept as its tag.
 */
package com.cydanix.library.adapter;

import android.widget.TextView;

class SectionViewHolder {

  final SectionsAdapter adapter;
  public TextView title;

  SectionViewHolder(SectionsAdapter adapter) {
    this.adapter = adapter;
  }

}
