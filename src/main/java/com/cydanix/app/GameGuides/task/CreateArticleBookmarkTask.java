/*
 * Bookmarks the current article page, or one section of it, in the background. The page is first
 * saved to a file through FileManager and then recorded as a bookmark in DatabaseManager. On
 * success, the UI thread shows a toast and refreshes the bookmarks list in the activity's menu
 * fragment.
 */
package com.cydanix.app.GameGuides.task;

import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.database.Bookmark;
import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.file.FileManager;
import com.cydanix.app.GameGuides.ui.MenuGuidesFragment;
import com.cydanix.library.model.ArticlePage;

public class CreateArticleBookmarkTask extends AsyncTask<String, Integer, Boolean> {
    private static final String TAG = CreateArticleBookmarkTask.class.getCanonicalName();
    private Context context;
    private ArticlePage page;
    /**
     * Toast text built in the background and read in onPostExecute, so it is set only when a
     * bookmark was attempted.
     */
    private String message;

    public CreateArticleBookmarkTask(Context context, ArticlePage page) {
        super();
        this.context = context;
        this.page = page;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        Boolean result = false;

        // Pages without a positive wiki id and article id are never bookmarked, and the task
        // reports false.
        if (page.wikiId > 0 && page.id > 0) {
            final Bookmark bookmark;

            if (page.sectionId != null && page.sectionTitle != null) {
                // A section bookmark needs both the section id and the section title. Its link
                // takes the form domain/title#sectionId; for example, a wiki domain "d", title
                // "Boss" and section "Tips" give "d/Boss#Tips".
                bookmark = new Bookmark(page.wikiId, page.id, page.title, page.sectionId, page.sectionTitle, page.domain + "/" + page.title + "#" + page.sectionId);
                message = page.sectionTitle + " " + context.getResources().getText(R.string.bookmark_for) + " " + page.title;
            } else {
                bookmark = new Bookmark(page.wikiId, page.id, page.title, page.domain + "/" + page.title);
                message = page.title;
            }

            // The file is saved before the database row, so a failed save returns false and no
            // bookmark is created that points at a missing file.
            Boolean fileResult = FileManager.saveArticleFile(context, page, false);

            if (!fileResult) {
                return false;
            }

            result = DatabaseManager.getInstance(context).createArticleBookmark(bookmark);
        }

        return result;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // Runs on the UI thread.
        if (result) {
            Toast.makeText(context.getApplicationContext(), message + " " + context.getResources().getText(R.string.bookmark_created), Toast.LENGTH_SHORT).show();

            // notify bookmark fragment about database changes
            MenuGuidesFragment fragment = (MenuGuidesFragment) ((FragmentActivity) context).getSupportFragmentManager().findFragmentById(R.id.menu_fragment);
            fragment.getAdapter().notifyDataSetChanged();
        } else {
            Log.e(TAG, "Bookmarking failed");
        }
    }
}
