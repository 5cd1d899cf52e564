/*
 * Loads wikis matching a search string from the local database in the background. It flags each
 * one whose domain is already saved, so the list shows it as added.
 */
package com.cydanix.app.GameGuides.ui;

import android.content.Context;

import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.Wiki;
import com.cydanix.app.GameGuides.loader.WikisLoader;

import java.util.List;

class DatabaseWikisLoader extends WikisLoader {
    private String query;

    public DatabaseWikisLoader(Context context, String query) {
        super(context);
        this.query = query;
        init();
    }

    public List<Wiki> loadInBackground() {
        setIsLoading(true);

        List<Wiki> result = DatabaseManager.getInstance(getContext().getApplicationContext())
                .getWikisBySearch(query);

        // A null or empty result is returned as is, without consulting the saved-wiki list.
        if (result != null && !result.isEmpty()) {
            WikiManager wikiManager = WikiManager.getInstance(getContext().getApplicationContext());
            for (Wiki wiki : result) {
                if (wikiManager.isWikiWithDomainSaved(wiki.getDomain())) {
                    wiki.setAdded(true);
                }
            }
        }

        return result;
    }
}
