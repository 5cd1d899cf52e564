/*
 * Removes a wiki from the user's list in the background. Only when the database delete succeeds
 * does it also delete that wiki's article bookmarks and its saved article directory.
 */
package com.cydanix.app.GameGuides.task;

import android.content.Context;
import android.os.AsyncTask;

import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.file.FileManager;

import java.io.File;

public class DeleteMyWikiTask extends AsyncTask<String, Integer, Integer> {
    private Context context;
    private MyWiki wiki;

    public DeleteMyWikiTask(Context context, MyWiki wiki) {
        super();
        this.context = context;
        this.wiki = wiki;
    }

    @Override
    protected Integer doInBackground(String... params) {
        DatabaseManager db = DatabaseManager.getInstance(context);
        Boolean result = db.deleteMyWiki(wiki);

        // A false result from deleteMyWiki leaves the bookmarks and files in place.
        if (result) {
            db.deleteWikiArticlesBookmarks(wiki.getWikiId());

            // Saved articles live under files/wiki_<id>; wiki id 123 maps to files/wiki_123.
            File wikiDir = new File(context.getFilesDir(), "wiki_" + wiki.getWikiId());
            FileManager.deleteDirectory(wikiDir);
        }

        return null;
    }
}
