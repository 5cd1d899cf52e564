/*
 * Base for the search tests. It reaches the search screen the way a person does, by tapping the
 * home action bar item and replaying the started intent through a Robolectric controller, then
 * offers helpers that settle loads, submit queries and read rows. controller, activity and
 * fragment are set only by follow(), so any helper that reads them needs follow() or
 * openFromActionBar() first. Every screen a test opens goes into opened, and finishLoads waits in
 * the @After step until their loaders have stopped.
 */
package com.cydanix.app.GameGuides.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.cydanix.app.GameGuides.AppTestCase;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The wiki search screen as a person reaches it: from the home screen's action bar. Helpers read the rows it shows
 * and search through its SearchView.
 */
abstract class WikisSearchTestCase extends AppTestCase {

    /**
     * Set by follow(); null until a test follows into the search screen.
     */
    ActivityController<WikisSearchListActivity> controller;
    WikisSearchListActivity activity;
    WikisSearchListFragment fragment;

    /** Screens whose loads must end with the test: a load still running would recreate the cleared singletons. */
    final List<FragmentActivity> opened = new ArrayList<FragmentActivity>();

    @After
    public void finishLoads() {
        // Polls each screen until neither the activity's loaders nor those of its added fragments
        // are running.
        for (final FragmentActivity screen : opened) {
            waitFor("the loads of " + screen.getLocalClassName(), () -> {
                boolean running = screen.getSupportLoaderManager().hasRunningLoaders();
                for (Fragment part : screen.getSupportFragmentManager().getFragments()) {
                    // Null fragment entries and fragments not added are skipped.
                    running |= part != null && part.isAdded() && part.getLoaderManager().hasRunningLoaders();
                }
                return !running;
            });
        }
    }

    /** Follows the intent that the home screen (or one of its views) started into the search screen. */
    void follow(Activity home) {
        // The home screen is tracked too, since its own sections may still be loading.
        opened.add((FragmentActivity) home);
        Intent intent = shadowOf(home).getNextStartedActivity();
        controller = Robolectric.buildActivity(WikisSearchListActivity.class, intent).setup();
        activity = controller.get();
        opened.add(activity);
        // The search fragment is found by its tag, "search_wikis".
        fragment = (WikisSearchListFragment) activity.getSupportFragmentManager().findFragmentByTag("search_wikis");
        // Settling here means every test starts after the first load has finished.
        settle();
    }

    void openFromActionBar() throws Exception {
        Activity home = launch();
        // Taps the home screen's action item with id 2.
        clickActionItem(home, 2);
        follow(home);
    }

    /** Lays the list out (a scroll to its end starts the next batch there), lets the load finish and lays it out. */
    void settle() {
        // The first idle lays the list out, which can start a next batch; waiting on isLoading
        // lets it finish, and the last idle lays out the new rows.
        shadowOf(Looper.getMainLooper()).idle();
        waitFor("the wiki list", () -> !fragment.isLoading());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types the text into the screen's SearchView and submits it. Robolectric's SearchManager knows no searchable
     * configurations, so the view gets the one that Android builds from the manifest; the SEARCH intent it starts
     * comes back to this single-top screen.
     */
    void search(String text) throws Exception {
        SearchView view = find(activity.getWindow().getDecorView(), SearchView.class);
        // Without a searchable configuration, submitting would start no SEARCH intent.
        view.setSearchableInfo(searchable(activity));
        view.setQuery(text, true);
        // The SEARCH intent is delivered as a new intent to the same screen, which reruns the
        // search.
        controller.newIntent(shadowOf(activity).getNextStartedActivity());
        settle();
    }

    static SearchableInfo searchable(Activity activity) throws Exception {
        // GET_META_DATA is needed so that the activity info carries the searchable meta-data.
        ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
        // getActivityMetaData is static and not accessible, hence setAccessible and a null
        // receiver.
        Method read = SearchableInfo.class.getDeclaredMethod("getActivityMetaData", Context.class, ActivityInfo.class, int.class);
        read.setAccessible(true);
        return (SearchableInfo) read.invoke(null, activity, info, 0);
    }

    /** The action bar's language item on this screen. */
    Dialog openLanguageDialog() {
        // On the search screen the item with id 2 opens the language dialog.
        clickActionItem(activity, 2);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the item's view in the action bar. */
    static void clickActionItem(Activity activity, int id) {
        // The main looper is idled first so the action bar has built its item views.
        shadowOf(Looper.getMainLooper()).idle();
        List<ActionMenuItemView> items = new ArrayList<ActionMenuItemView>();
        collect(activity.getWindow().getDecorView(), ActionMenuItemView.class, items);
        for (ActionMenuItemView item : items) {
            if (item.getItemData().getItemId() == id) {
                item.performClick();
                return;
            }
        }
        // A missing id fails the test instead of passing silently.
        throw new AssertionError("no action item " + id);
    }

    static void tap(ListView list, int position) {
        // The item's view is built fresh from the adapter, and the position doubles as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    ListView list() {
        return fragment.getListView();
    }

    /** The shown row at a list position; the status row comes into view with the last wiki row. */
    View row(int position) {
        // If the last item is enabled it is a wiki row; otherwise it is the status row and the
        // last wiki is one before it. Example: five items with a disabled loading row give
        // lastWiki 3.
        int lastWiki = list().getCount() - (list().getAdapter().isEnabled(list().getCount() - 1) ? 1 : 2);
        // The selection is capped at the last wiki row, which also brings the status row into
        // view; Math.max keeps it at 0 for a list with only a status row.
        list().setSelection(Math.min(position, Math.max(0, lastWiki)));
        shadowOf(Looper.getMainLooper()).idle();
        // The child index is relative to the first visible position; the result is null if that
        // row is not laid out.
        return list().getChildAt(position - list().getFirstVisiblePosition());
    }

    /** The texts of every row, wiki rows and the status row alike, as "name|language|articles". */
    List<String> rows() {
        List<String> rows = new ArrayList<String>();
        for (int i = 0; i < list().getCount(); i++) {
            // Each row's visible texts are joined with "|", so a one-text status row gives just
            // its message.
            rows.add(String.join("|", texts(row(i), new ArrayList<String>())));
        }
        return rows;
    }

    static List<String> texts(View view, List<String> found) {
        // Hidden views are skipped with their children, so hidden labels never reach the row text.
        if (view.getVisibility() != View.VISIBLE) {
            return found;
        }
        if (view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    static <T> void collect(View view, Class<T> type, List<T> found) {
        // Matching views are collected and their children are still searched, so nested matches
        // are found too.
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
