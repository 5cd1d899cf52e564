/*
 * Adds a wiki to the user's list in the database off the main thread. If the wiki has no image URL
 * yet, it then starts UpdateWikiDetailsTask to fetch the image and description and store them.
 */
package com.cydanix.app.GameGuides.task;

import android.content.Context;
import android.os.AsyncTask;

import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.MyWiki;

public class AddMyWikiTask extends AsyncTask<String, Integer, Integer> {
    private Context context;
    private MyWiki wiki;

    public AddMyWikiTask(Context context, MyWiki wiki) {
        super();
        this.context = context;
        this.wiki = wiki;
    }

    @Override
    protected Integer doInBackground(String... params) {
        DatabaseManager db = DatabaseManager.getInstance(context);
        db.createMyWiki(wiki);

        // A null image URL marks a wiki whose details have not been fetched yet. A wiki that
        // already has one skips the network lookup.
        if (wiki.getImageUrl() == null) {
            UpdateWikiDetailsTask updateTask = new UpdateWikiDetailsTask(context, wiki);
            updateTask.execute();
        }

        return null;
    }
}
