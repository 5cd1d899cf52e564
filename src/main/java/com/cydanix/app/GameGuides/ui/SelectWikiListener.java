/*
 * Handles a tap on the add button of a wiki that is already saved. It looks up the wiki's saved
 * position by domain and passes it to reorderMyWikisList. It then returns that position as the
 * "position" extra with RESULT_OK and finishes the activity.
 */
package com.cydanix.app.GameGuides.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.cydanix.app.GameGuides.WikiManager;

class SelectWikiListener implements View.OnClickListener {
    final WikisSearchAdapter adapter;

    SelectWikiListener(WikisSearchAdapter searchAdapter) {
        adapter = searchAdapter;
    }

    @Override
    public void onClick(View v) {
        int index = (Integer) v.getTag();
        // The position is read before the reorder, so the result carries the index the wiki had
        // beforehand.
        int position = WikiManager.getInstance(adapter.fragment.getActivity().getApplicationContext()).getWikiPositionByDomain(adapter.fragment.wikis.get(index).getDomain());
        WikiManager.getInstance(adapter.context.getApplicationContext()).reorderMyWikisList(position, adapter.context);

        Intent resultIntent = new Intent();
        resultIntent.putExtra("position", position);

        adapter.fragment.getActivity().setResult(Activity.RESULT_OK, resultIntent);
        adapter.fragment.getActivity().finish();
    }

}
