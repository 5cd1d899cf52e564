/*
 * Removes one article bookmark from the database in the background, then refreshes the bookmarks
 * list shown by the activity's menu fragment on the UI thread.
 */
package com.cydanix.app.GameGuides.task;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.database.Bookmark;
import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.ui.MenuGuidesFragment;

public class DeleteArticleBookmarkTask extends AsyncTask<String, Integer, Integer> {
    private Context context;
    private Bookmark bookmark;

    public DeleteArticleBookmarkTask(Context context, Bookmark bookmark) {
        super();
        this.context = context;
        this.bookmark = bookmark;
    }

    @Override
    protected Integer doInBackground(String... params) {
        DatabaseManager db = DatabaseManager.getInstance(context);
        db.deleteArticleBookmark(bookmark);

        return null;
    }

    /**
     * The context must be a FragmentActivity hosting a MenuGuidesFragment at R.id.menu_fragment.
     * The list is refreshed after every run, whatever the delete returned.
     */
    @Override
    protected void onPostExecute(Integer result) {
        // notify bookmark fragment about database changes
        MenuGuidesFragment fragment = (MenuGuidesFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(R.id.menu_fragment);
        fragment.getAdapter().notifyDataSetChanged();
    }
}
