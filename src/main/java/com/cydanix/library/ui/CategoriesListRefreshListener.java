/*
 * Forwards a click on the category status row to the owning fragment's refresh, reached through
 * the adapter's fragment field.
 */
package com.cydanix.library.ui;

import android.view.View;

class CategoriesListRefreshListener implements View.OnClickListener {

	final CategoriesListAdapter adapter;

	CategoriesListRefreshListener(final CategoriesListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.fragment.refresh();
	}
}
