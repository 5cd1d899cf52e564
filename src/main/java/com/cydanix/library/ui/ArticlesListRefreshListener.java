/*
 * Forwards a click on the article status row to the owning fragment's refresh, reached through the
 * adapter's fragment field.
 */
package com.cydanix.library.ui;

import android.view.View;

class ArticlesListRefreshListener implements View.OnClickListener {

	final ArticlesListAdapter adapter;

	ArticlesListRefreshListener(final ArticlesListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.fragment.refresh();
	}
}
