/*
 * Per-row cache of the title view, stored in the row's tag by BookmarkSectionAdapter so reused
 * rows skip the lookup.
 */
package com.cydanix.app.GameGuides.adapter;

import android.widget.TextView;

class BookmarkSectionHolder {

    final BookmarkSectionAdapter adapter;

    BookmarkSectionHolder(BookmarkSectionAdapter adapter) {
        this.adapter = adapter;
    }

    TextView titleView;
}
