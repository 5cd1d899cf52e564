/*
 * Builds and shows three themed dialogs: one confirms adding a wiki, one picks what to bookmark in
 * an article, and one confirms removing a wiki. Each dialog wires its buttons with anonymous
 * listeners that close it via cancel and then start background tasks or call back to the caller.
 * Confirming an add records the wiki and inserts it into the WikiManager list, then opens the
 * bookmark dialog for the same page, so the two dialogs always appear in that order. Both
 * confirmation dialogs reuse the delete-confirmation layout and its button ids, and only swap the
 * title and body text.
 */
package com.cydanix.app.GameGuides.util;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.adapter.BookmarkSectionAdapter;
import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.listener.RemoveWikiListener;
import com.cydanix.app.GameGuides.task.AddMyWikiTask;
import com.cydanix.app.GameGuides.task.CreateArticleBookmarkTask;
import com.cydanix.app.GameGuides.task.UpdateWikiDetailsTask;
import com.cydanix.library.model.ArticlePage;

/**
 * DialogUtils
 * <p/>
 * Utility methods for common dialogs
 */
public class DialogUtils {

    private DialogUtils() {

    }

    /**
     * Confirmation Dialog used when adding a new wiki
     */
    public static void showAddWikiConfirmationDialog(final Context context, final ArticlePage page) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_confirm_delete);

        TextView dialogTitle = (TextView) dialog.findViewById(R.id.title);
        dialogTitle.setText(context.getResources().getString(R.string.dialog_confirm_add_title));

        TextView dialogText = (TextView) dialog.findViewById(R.id.body_text);
        dialogText.setText(context.getResources().getString(R.string.dialog_confirm_add_result, page.wikiTitle));

        Button confirmOk = (Button) dialog.findViewById(R.id.confirm_delete_ok);
        confirmOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                // The tracked context value is the simple class name of the passed context's
                // class.
                GGTrackerUtil.wikiAdded(page.domain, context.getClass().getSimpleName());
                // The new wiki takes index size minus one, so it goes just before the list's
                // current last entry. With four wikis, pos is 3 and the old fourth entry moves to
                // index 4. The same number is stored in the MyWiki as its position.
                int pos = WikiManager.getInstance(context.getApplicationContext()).getWikisList().size() - 1;
                MyWiki wiki = new MyWiki(page.wikiId, page.wikiTitle, page.domain, pos);
                // The save task starts before the in-memory list is changed, and both use the same
                // MyWiki object.
                new AddMyWikiTask(context, wiki).execute();
                WikiManager.getInstance(context.getApplicationContext()).getWikisList().add(pos, wiki);

                // Details are fetched by a separate task after the wiki is already in the list.
                new UpdateWikiDetailsTask(context, wiki).execute();
                DialogUtils.showBookmarksDialog(context, page);
            }
        });

        Button confirmCancel = (Button) dialog.findViewById(R.id.confirm_delete_cancel);
        confirmCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        // The back key also dismisses the dialog, and no action is taken.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Dialog used when adding a new bookmark
     */
    public static void showBookmarksDialog(final Context context, final ArticlePage page) {

        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_add_bookmarks);

        TextView dialogTitle = (TextView) dialog.findViewById(R.id.title);
        dialogTitle.setText(page.title);
        // Tapping the title bookmarks the whole article. The section fields on the shared page are
        // cleared first, because an earlier section pick on the same page would otherwise still be
        // set when the task reads it.
        dialogTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GGTrackerUtil.articleBookmarked(page.domain, page.title, "article");
                page.sectionId = null;
                page.sectionTitle = null;
                new CreateArticleBookmarkTask(context, page).execute();
                dialog.cancel();
            }
        });

        ListView sectionList = (ListView) dialog.findViewById(R.id.bookmark_sections);
        // The adapter is given page.sections itself, so a row position indexes the same list that
        // is read below.
        sectionList.setAdapter(new BookmarkSectionAdapter(context, page.sections));
        sectionList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GGTrackerUtil.articleBookmarked(page.domain, page.title, "section");
                // The chosen section's id and title are written into the page before the task is
                // created, so the bookmark points at that section.
                page.sectionId = page.sections.get(position).id;
                page.sectionTitle = page.sections.get(position).title;
                new CreateArticleBookmarkTask(context, page).execute();
                dialog.cancel();
            }
        });

        Button confirmCancel = (Button) dialog.findViewById(R.id.confirm_delete_cancel);
        confirmCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Remove a wiki confirmation dialog
     */
    public static void showDeleteWikiConfirmationDialog(Context context, final RemoveWikiListener listener, final MyWiki wiki, final View view) {
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.dialog_confirm_delete);

        TextView dialogTitle = (TextView) dialog.findViewById(R.id.title);
        dialogTitle.setText(context.getResources().getString(R.string.dialog_confirm_delete_title));

        TextView dialogText = (TextView) dialog.findViewById(R.id.body_text);
        // The body text is formatted with the bookmark count as the first argument and the wiki
        // name as the second.
        dialogText.setText(context.getResources().getString(R.string.dialog_confirm_delete_text, wiki.getBookmarksCount(), wiki.getName()));

        Button confirmOk = (Button) dialog.findViewById(R.id.confirm_delete_ok);
        confirmOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The removal itself is left to the listener, which receives the wiki and the view
                // unchanged. The dialog closes only afterwards.
                listener.onRemoveWiki(wiki, view);
                dialog.cancel();
            }
        });

        Button confirmCancel = (Button) dialog.findViewById(R.id.confirm_delete_cancel);
        confirmCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        dialog.setCancelable(true);
        dialog.show();
    }

}
