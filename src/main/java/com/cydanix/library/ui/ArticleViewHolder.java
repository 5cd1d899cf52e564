/*
 * Holds the image, title and arrow views of one article row, so a recycled row skips view lookups.
 */
package com.cydanix.library.ui;

import android.widget.ImageView;
import android.widget.TextView;

class ArticleViewHolder {
	ImageView image;
	TextView title;
	ImageView arrow;
}
