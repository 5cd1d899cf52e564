/*
 * Caches a search result row's views for reuse; position has to be rewritten on every bind, since
 * a recycled row moves on to other items.
 */
package com.cydanix.app.GameGuides.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a search result row's child views and its current list position in the row's tag.
 */
class WikiViewHolder {
    View view;
    ImageView imageView;
    TextView nameView;
    TextView languageView;
    ImageView addButton;
    TextView articlesView;
    int position;
}
