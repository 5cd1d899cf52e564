/*
 * Covers saving bookmarks from an article and browsing them in the bookmarks list. It reuses
 * ArticleScreenTest's opening helpers and its PageRequests shadow, which must be registered in
 * @Config here for requests() to work. Bookmarking goes through menu item 7: for an unsaved wiki
 * it first asks to add the wiki, then a dialog offers the whole article through its title, or one
 * of its sections. Saving writes the page HTML under the files dir and rows through
 * DatabaseManager in the background, so tests wait on a toast or call backgroundDone before
 * reading the database. The helpers at the end are shared with other tests.
 */
package com.cydanix.app.GameGuides;

import static com.cydanix.app.GameGuides.ArticleScreenTest.ASHEN_BLADE;
import static com.cydanix.app.GameGuides.ArticleScreenTest.DOMAIN;
import static com.cydanix.app.GameGuides.ArticleScreenTest.WIKI;
import static com.cydanix.app.GameGuides.ArticleScreenTest.loadedAshenBlade;
import static com.cydanix.app.GameGuides.ArticleScreenTest.openDialog;
import static com.cydanix.app.GameGuides.ArticleScreenTest.pageCalls;
import static com.cydanix.app.GameGuides.ArticleScreenTest.pageLoaded;
import static com.cydanix.app.GameGuides.ArticleScreenTest.read;
import static com.cydanix.app.GameGuides.ArticleScreenTest.request;
import static com.cydanix.app.GameGuides.ArticleScreenTest.requests;
import static com.cydanix.app.GameGuides.ArticleScreenTest.webView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cydanix.app.GameGuides.database.Bookmark;
import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.ui.BookmarksListActivity;
import com.cydanix.library.ui.ArticleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Bookmarks from an article, the bookmarks list (issue 10), with the servers' pages. */
@Config(shadows = ArticleScreenTest.PageRequests.class)
public class BookmarksTest extends AppTestCase {

    @Test
    public void bookmarkingAnArticleOfAnUnsavedWikiAddsTheWikiFirst() throws Exception {
        ArticleActivity article = loadedAshenBlade();
        // With the wiki not yet saved, item 7 first asks to add it.
        Dialog confirm = openDialog(article, 7);
        assertEquals("To bookmark this page, " + WIKI + " is added to your communities.",
                ((TextView) confirm.findViewById(R.id.body_text)).getText().toString());
        // Confirming puts the wiki at the top of the wiki list, followed by the add box. The
        // wiki's logo URL is filled in later, so the test waits for it.
        confirm.findViewById(R.id.confirm_delete_ok).performClick();
        List<MyWiki> wikis = WikiManager.getInstance(context()).getWikisList();
        assertEquals(DOMAIN, wikis.get(0).getDomain());
        assertEquals(R.drawable.addbox_background_add, wikis.get(1).getImageId());
        waitFor("the wiki details", () -> db().getMyWikiByDomain(DOMAIN) != null && db().getMyWikiByDomain(DOMAIN).getImageUrl() != null);
        assertTrue(db().getMyWikiByDomain(DOMAIN).getImageUrl().endsWith("Emberfall_logo.png"));
        // Lets the queued background work finish; after that the latest dialog is the bookmarks
        // dialog.
        backgroundDone();

        Dialog bookmarks = ShadowDialog.getLatestDialog();
        assertEquals("Ashen Blade", ((TextView) bookmarks.findViewById(R.id.title)).getText().toString());
        // Tapping the dialog title bookmarks the whole article, and the toast marks the save as
        // finished.
        bookmarks.findViewById(R.id.title).performClick();
        waitFor("the bookmark", () -> "Ashen Blade bookmarked".equals(ShadowToast.getTextOfLatestToast()));

        // The copy is filed under the wikiId and id from ASHEN_BLADE, 4101 and 101, and holds
        // exactly the HTML the WebView was given.
        File saved = new File(article.getFilesDir(), "wiki_4101/article_101/article.html");
        assertEquals(shadowOf(webView(article)).getLastLoadDataWithBaseURL().data, read(saved));
        Bookmark bookmark = db().getWikiArticlesBookmarks(4101).get(0);
        // The stored URL joins the domain and the title with its space kept; a whole-article
        // bookmark has no section id.
        assertEquals(DOMAIN + "/Ashen Blade", bookmark.getUrl());
        assertNull(bookmark.getSectionId());
        MyWiki stored = db().getMyWikiByDomain(DOMAIN);
        assertEquals(1, stored.getBookmarksCount());
        assertEquals(WIKI, stored.getName());
        // The drawer icon for the wiki switches to the with-bookmarks drawable.
        assertEquals(R.drawable.wiki_with_bookmarks_ic, drawerBookmarkIcon(article));
    }

    @Test
    public void aSectionAndTheWholeArticleAreSeparateBookmarksWithUniqueUrls() throws Exception {
        // A saved wiki skips the add-wiki confirmation, so item 7 opens the bookmarks dialog
        // straight away.
        saveWiki();
        ArticleActivity article = loadedAshenBlade();
        bookmark(article, 1);
        waitFor("the section bookmark", () -> "Upgrades in Ashen Blade bookmarked".equals(ShadowToast.getTextOfLatestToast()));
        // Bookmarking the same section again adds no row, as the count of two below shows; the
        // #Upgrades fragment keeps the section's URL apart from the article's.
        bookmark(article, 1);
        bookmark(article, -1);
        waitFor("the article bookmark", () -> "Ashen Blade bookmarked".equals(ShadowToast.getTextOfLatestToast()));
        backgroundDone();

        // Rows come back in the order they were made, with the section first.
        List<Bookmark> stored = db().getWikiArticlesBookmarks(4101);
        assertEquals(2, stored.size());
        assertEquals(DOMAIN + "/Ashen Blade#Upgrades", stored.get(0).getUrl());
        assertEquals("Upgrades", stored.get(0).getSectionTitle());
        assertEquals(DOMAIN + "/Ashen Blade", stored.get(1).getUrl());
        assertNull(stored.get(1).getSectionId());
        assertEquals(2, db().getMyWikiById(4101).getBookmarksCount());
    }

    @Test
    public void aPageThatHasNotHandedItsIdsOverCannotBeBookmarked() throws Exception {
        saveWiki();
        ArticleActivity article = ArticleScreenTest.openFromList("Swords", "Ashen Blade");
        pageLoaded(article);
        // Before the page hands its data over, item 7 shows no dialog, so the latest dialog is
        // still null.
        assertNull(openDialog(article, 7));

        // Data without id or wikiId: the dialog opens, but a tap saves nothing and creates no
        // folder for wiki 0.
        pageCalls(article, "{\"title\":\"Ashen Blade\"}");
        bookmark(article, -1);
        backgroundDone();
        assertTrue(db().getWikiArticlesBookmarks(4101).isEmpty());
        assertFalse(new File(article.getFilesDir(), "wiki_0").exists());
    }

    @Test
    public void theBookmarksListOpensFromTheDrawerAndOpensTheSavedCopyAtItsSection() throws Exception {
        Activity article = bookmarkedAshenBlade();
        BookmarksListActivity list = openBookmarks(article);
        // bookmarkedAshenBlade made two bookmarks, and the first row is the Upgrades section.
        assertEquals("2", ((TextView) list.findViewById(R.id.number)).getText().toString());
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        assertEquals(View.VISIBLE, rows.getVisibility());
        View row = rows.getChildAt(0);
        assertEquals("Upgrades", ((TextView) row.findViewById(R.id.bookmarked_section)).getText().toString());

        // The expand button toggles the row's details; animate() lets the animation end before
        // visibility is read.
        row.findViewById(R.id.expand_button).performClick();
        animate();
        assertEquals(View.VISIBLE, row.findViewById(R.id.bookmark_layout).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.section_title).getVisibility());
        row.findViewById(R.id.expand_button).performClick();
        animate();
        assertEquals(View.GONE, row.findViewById(R.id.bookmark_layout).getVisibility());

        // The shared link uses the /wiki/ path with underscores and the section anchor, unlike the
        // stored URL.
        row.findViewById(R.id.share_bookmark_button).performClick();
        Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://" + DOMAIN + "/wiki/Ashen_Blade#Upgrades", share.getStringExtra(Intent.EXTRA_TEXT));

        // Opening the bookmark loads the saved file instead of fetching the page. Once the page
        // finishes loading, the activity asks it to open the bookmarked section.
        row.findViewById(R.id.article_bookmark).performClick();
        ArticleActivity saved = ArticleScreenTest.open(shadowOf(list).getNextStartedActivity());
        assertEquals("file://" + saved.getFilesDir() + "/wiki_4101/article_101/article.html", shadowOf(webView(saved)).getLastLoadedUrl());
        pageLoaded(saved);
        assertTrue(requests(saved).contains(request("Sections", "open", ":\"Upgrades\"")));
    }

    @Test
    public void deletingABookmarkRemovesItAfterItsAnimation() throws Exception {
        BookmarksListActivity list = openBookmarks(bookmarkedAshenBlade());
        ListView rows = (ListView) list.findViewById(android.R.id.list);
        rows.getChildAt(0).findViewById(R.id.expand_button).performClick();
        animate();
        rows.getChildAt(0).findViewById(R.id.delete_bookmark_button).performClick();
        // The row stays in the adapter until the delete animation ends. The database change and
        // the count update land only after the background work finishes.
        assertEquals(2, rows.getAdapter().getCount());
        animate();
        backgroundDone();

        assertEquals(1, rows.getAdapter().getCount());
        assertEquals("1", ((TextView) list.findViewById(R.id.number)).getText().toString());
        List<Bookmark> stored = db().getWikiArticlesBookmarks(4101);
        assertEquals(1, stored.size());
        assertNull(stored.get(0).getSectionId());
        assertEquals(1, db().getMyWikiById(4101).getBookmarksCount());
    }

    @Test
    public void aWikiWithoutBookmarksShowsTheEmptyList() throws Exception {
        saveWiki();
        BookmarksListActivity list = openBookmarks(ArticleScreenTest.openFromList("Swords", "Ashen Blade"));
        assertEquals("0", ((TextView) list.findViewById(R.id.number)).getText().toString());
        assertEquals(View.VISIBLE, list.findViewById(R.id.empty_bookmarks_list).getVisibility());
    }

    // ---- helpers shared with the settings and sync tests ----

    static DatabaseManager db() {
        return DatabaseManager.getInstance(context());
    }

    static void saveWiki() {
        // Uses id 4101, the wikiId that ASHEN_BLADE reports, so bookmarks from that page attach to
        // this wiki.
        db().createMyWiki(new MyWiki(4101, WIKI, DOMAIN, 0));
    }

    /** A saved wiki with two bookmarks of Ashen Blade: its section Upgrades, then the whole article. */
    static ArticleActivity bookmarkedAshenBlade() throws Exception {
        saveWiki();
        ArticleActivity article = loadedAshenBlade();
        bookmark(article, 1);
        bookmark(article, -1);
        // Only the article's toast is awaited, since it is the last one shown.
        waitFor("the bookmarks", () -> "Ashen Blade bookmarked".equals(ShadowToast.getTextOfLatestToast()));
        return article;
    }

    /** Taps the bookmark item, then a section row of the bookmarks dialog, or its title for -1. */
    static void bookmark(Activity article, int section) {
        Dialog dialog = openDialog(article, 7);
        // Any negative value taps the title, which bookmarks the whole article; other values are
        // row positions in the sections list.
        if (section < 0) {
            dialog.findViewById(R.id.title).performClick();
        } else {
            ((ListView) dialog.findViewById(R.id.bookmark_sections)).performItemClick(null, section, section);
        }
    }

    /** Waits until the tasks queued so far have run (AsyncTasks run one at a time), then delivers their results. */
    static void backgroundDone() throws InterruptedException {
        // SERIAL_EXECUTOR runs tasks one at a time in order, so the count-down runs only after
        // every task queued before it. The 20-second limit fails the test instead of hanging, and
        // idling the main looper then delivers the tasks' results.
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void animate() {
        // Advances the main looper's clock by two seconds, so delayed posts and animations within
        // that span run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The drawer row of the first saved wiki, laid out as the drawer shows it. */
    static View drawerRow(Activity activity) {
        ListView guides = activity.findViewById(R.id.browse_guides_list);
        // Lets the drawer list lay out so that getChildAt(0) returns a row.
        animate();
        return guides.getChildAt(0);
    }

    static int drawerBookmarkIcon(Activity activity) {
        // getCreatedFromResId tells which drawable resource the icon was built from.
        return shadowOf(((android.widget.ImageView) drawerRow(activity).findViewById(R.id.guide_icon)).getDrawable()).getCreatedFromResId();
    }

    /** Taps the wiki's bookmark icon in the drawer and opens the screen it starts. */
    static BookmarksListActivity openBookmarks(Activity from) {
        drawerRow(from).findViewById(R.id.guide_icon).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        BookmarksListActivity list = Robolectric.buildActivity(BookmarksListActivity.class, intent).setup().get();
        // The list shows a progress bar while loading; the wait ends once it is gone, then row
        // animations are let finish.
        waitFor("the bookmarks list", () -> list.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        animate();
        return list;
    }
}
