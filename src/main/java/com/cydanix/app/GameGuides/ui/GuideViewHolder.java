/*
 * Caches a saved-wiki drawer row's child views so that a recycled row is rebound without looking
 * them up again.
 */
package com.cydanix.app.GameGuides.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds a saved wiki row's child views in the drawer menu.
 */
class GuideViewHolder {
	TextView title;
	ImageView bookmarkIcon;
	View iconContainer;
	View arrowView;
}
