/*
 * Binds the fixed drawer entries to rows of one layout and reuses recycled rows. A new row is
 * inflated and given the Roboto face once. Every call then sets the icon and title of the entry at
 * that position.
 */
package com.cydanix.app.GameGuides.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.ui.MenuGuidesFragment.SlideMenuItem;

/**
 * Drawer rows for the fixed menu entries, each with its icon and title.
 */
public class MenuItemsAdapter extends ArrayAdapter<SlideMenuItem> {

	private final LayoutInflater inflater;
	/**
	 * Loaded once in the constructor from the app assets and shared by every row, so the font file
	 * is not read again for each row.
	 */
	private final Typeface typeface;

	public MenuItemsAdapter(Context context, SlideMenuItem[] items) {
		super(context, R.layout.slidemenu_listitem, items);
		inflater = LayoutInflater.from(context);
		typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only fresh rows get the typeface; a recycled row already carries it, so the icon and
		// text are the only things to rebind.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.slidemenu_listitem, parent, false);
			((TextView) convertView.findViewById(R.id.menu_label)).setTypeface(typeface);
		}

		SlideMenuItem item = getItem(position);
		((ImageView) convertView.findViewById(R.id.menu_icon)).setImageDrawable(item.icon);
		((TextView) convertView.findViewById(R.id.menu_label)).setText(item.title);

		return convertView;
	}
}
