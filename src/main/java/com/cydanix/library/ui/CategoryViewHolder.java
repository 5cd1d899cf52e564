/*
 * Holds the image and title views of one category row for reuse across recycled rows.
 */
package com.cydanix.library.ui;

import android.widget.ImageView;
import android.widget.TextView;

class CategoryViewHolder {
	ImageView image;
	TextView title;
}
