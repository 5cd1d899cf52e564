/*
 * Handles a tap on the add button of a search row whose wiki isn't saved yet. It builds a
 * saved-wiki entry and inserts it into the in-memory list, then persists it through AddMyWikiTask
 * and logs analytics. Finally it returns the new position to the calling activity as the
 * "position" extra and finishes that activity.
 */
package com.cydanix.app.GameGuides.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.abtest.ABTestHomeScreenZeroState;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.database.Wiki;
import com.cydanix.app.GameGuides.task.AddMyWikiTask;
import com.cydanix.app.GameGuides.util.GGTrackerUtil;

class AddWikiListener implements View.OnClickListener {
    final WikisSearchAdapter adapter;
    /**
     * Set after the first handled tap. The adapter shares one instance across all rows, so every
     * later add tap on this screen is ignored while the activity finishes.
     */
    private boolean clicked;

    AddWikiListener(WikisSearchAdapter searchAdapter) {
        adapter = searchAdapter;
        clicked = false;
    }

    @Override
    public void onClick(View v) {
        if (!clicked) {
            // The tag is the row position that the adapter writes onto the button at each bind.
            int index = (Integer) v.getTag();
            Wiki wiki = adapter.fragment.wikis.get(index);
            Context applicationContext = adapter.fragment.getActivity().getApplicationContext();
            // the new wiki's index in the saved list, before the trailing "add wiki" tile
            MyWiki myWiki = new MyWiki(wiki, WikiManager.getInstance(applicationContext).getWikisList().size() - 1);
            // Requires a non-empty saved list. The position is looked up by domain afterwards, so
            // it reflects this insert.
            WikiManager.getInstance(applicationContext).getWikisList().add(WikiManager.getInstance(applicationContext).getWikisList().size() - 1, myWiki);
            int position = WikiManager.getInstance(applicationContext).getWikiPositionByDomain(wiki.getDomain());
            new AddMyWikiTask(adapter.fragment.getActivity(), myWiki).execute();

            //Analytics call
            GGTrackerUtil.wikiAdded(wiki.getDomain(), adapter.fragment.getActivity().getClass().getSimpleName());
            ABTestHomeScreenZeroState.getInstance().logEvent("WikiAdded");

            Intent resultIntent = new Intent();
            resultIntent.putExtra("position", position);

            adapter.fragment.getActivity().setResult(Activity.RESULT_OK, resultIntent);
            adapter.fragment.getActivity().finish();
            clicked = true;
        }
    }

}
