/*
 * Opens the wiki for a tapped search row. If the wiki is already saved, it first passes the wiki's
 * saved position to reorderMyWikisList. It then starts the wiki activity with "search" as the
 * source.
 */
package com.cydanix.app.GameGuides.ui;

import android.view.View;

import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.database.Wiki;
import com.cydanix.app.GameGuides.util.IntentHandler;

class OpenWikiListener implements View.OnClickListener {
    final WikisSearchAdapter adapter;

    OpenWikiListener(WikisSearchAdapter searchAdapter) {
        adapter = searchAdapter;
    }
        @Override
        public void onClick(View v) {
            Wiki wiki;
            // The row's tag is its WikiViewHolder. The adapter refreshes its position at each
            // bind, so a recycled row resolves to the wiki it currently shows.
            WikiViewHolder holder = (WikiViewHolder) v.getTag();
            wiki = adapter.fragment.wikis.get(holder.position);
            WikiManager wikiManager = WikiManager.getInstance(adapter.context.getApplicationContext());
            if (wikiManager.isWikiWithDomainSaved(wiki.getDomain())) {
                wikiManager.reorderMyWikisList(wikiManager.getWikiPositionByDomain(wiki.getDomain()), adapter.context);
            }
            new IntentHandler(adapter.fragment.getActivity()).startWikiActivity(wiki.getName(), wiki.getDomain(), wiki.getWikiId(), "search");
        }
}
