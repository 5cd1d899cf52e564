/*
 * Pushes the current wiki list from WikiManager into the database in the background. When the
 * database reports success, it clears WikiManager's updateable flag and shows a confirmation
 * toast.
 */
package com.cydanix.app.GameGuides.task;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.MyWiki;

import java.util.List;

public class UpdateWikisTask extends AsyncTask<String, Integer, Boolean> {
    private Context context;

    public UpdateWikisTask(Context context) {
        super();
        this.context = context;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        List<MyWiki> wikis = WikiManager.getInstance(context.getApplicationContext()).getWikisList();
        // The boolean returned by updateMyWikis decides whether onPostExecute does anything.
        return DatabaseManager.getInstance(context).updateMyWikis(wikis);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result) {
            // The updateable flag is cleared only after a successful database update, so a failed
            // run leaves it set.
            WikiManager.getInstance(context.getApplicationContext()).setIsUpdateable(false);
            Toast.makeText(context.getApplicationContext(), R.string.wiki_updated, Toast.LENGTH_SHORT).show();
        }
    }
}
