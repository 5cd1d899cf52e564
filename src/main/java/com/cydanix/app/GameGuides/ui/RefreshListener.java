/*
 * Tapping the error row asks the search fragment to run the search again.
 */
package com.cydanix.app.GameGuides.ui;

import android.view.View;

class RefreshListener implements View.OnClickListener {
    final WikisSearchAdapter adapter;

    RefreshListener(WikisSearchAdapter searchAdapter) {
        adapter = searchAdapter;
    }

        @Override
        public void onClick(View v) {
            adapter.fragment.refresh();
        }
    }
