/*
 * Drives the settings screen, the sync-on-open preference and wiki removal from the home screen,
 * checking toasts, stored preferences, started intents and files on disk. Fixtures come from
 * ArticleScreenTest and BookmarksTest: bookmarkedAshenBlade seeds a bookmarked article with its
 * saved copy, db and prefs read back stored state, and animate and backgroundDone let pending work
 * finish. Each test reaches home or settings through launch, so preferences written before launch
 * decide what the home screen does.
 */
package com.cydanix.app.GameGuides;

import static com.cydanix.app.GameGuides.ArticleScreenTest.DOMAIN;
import static com.cydanix.app.GameGuides.ArticleScreenTest.prefs;
import static com.cydanix.app.GameGuides.ArticleScreenTest.read;
import static com.cydanix.app.GameGuides.BookmarksTest.animate;
import static com.cydanix.app.GameGuides.BookmarksTest.backgroundDone;
import static com.cydanix.app.GameGuides.BookmarksTest.bookmarkedAshenBlade;
import static com.cydanix.app.GameGuides.BookmarksTest.db;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cydanix.app.GameGuides.service.ArticlesSyncAdapterService;
import com.cydanix.app.GameGuides.ui.SettingsActivity;
import com.cydanix.app.GameGuides.util.LanguageUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Settings, bookmark sync and removing a wiki with bookmarks (issue 10), from the home screen. */
@Config(shadows = ArticleScreenTest.PageRequests.class)
public class SettingsAndSyncTest extends AppTestCase {

    @Test
    public void settingsOpenFromTheDrawerAndEachRowDoesItsJob() throws Exception {
        Activity settings = openSettings();

        // The language codes are captured before the dialog opens, so the test proves the
        // selection changed them without relying on their exact value.
        String before = LanguageUtils.getInstance(context()).getLanguagesCodes();
        settings.findViewById(R.id.language_filter).performClick();
        Dialog languages = ShadowDialog.getLatestDialog();
        ListView rows = (ListView) languages.findViewById(R.id.language_list);
        // Lets the dialog settle so the list has child rows to click; getChildAt returns null on a
        // list with no laid-out rows.
        animate();
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        languages.findViewById(R.id.done_action).performClick();
        assertEquals("Language settings changed", ShadowToast.getTextOfLatestToast());
        assertFalse(before.equals(LanguageUtils.getInstance(context()).getLanguagesCodes()));

        settings.findViewById(R.id.sync_on_open).performClick();
        assertTrue(prefs().getBoolean("sync_on_open_preference", false));

        // Sync now only starts the sync service; getNextStartedService reads that service intent
        // without running it.
        settings.findViewById(R.id.sync_now).performClick();
        assertEquals(ArticlesSyncAdapterService.class.getName(), shadowOf(settings).getNextStartedService().getComponent().getClassName());
        assertEquals("Syncing bookmarks…", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.rate_app).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.cydanix.app.GameGuides"),
                shadowOf(settings).getNextStartedActivity().getData());

        settings.findViewById(R.id.give_feedback).performClick();
        // Feedback goes through a chooser, so the mail intent is nested in its EXTRA_INTENT.
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[] { "YOUR_SUPPORT_EMAIL@example.com" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Game Guides 1.0 feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void theAdTestingTagIsSetAndRemoved() throws Exception {
        Activity settings = openSettings();
        settings.findViewById(R.id.ad_testing).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ad_tag)).setText(" qa ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work queued by the click before the preference and toast
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("qa", prefs().getString("ad_testing_tag", null));
        assertEquals("Ad testing tag set", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.ad_testing).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("qa", ((EditText) dialog.findViewById(R.id.ad_tag)).getText().toString());
        // The neutral button deletes the key instead of storing an empty tag, so contains must be
        // false afterwards.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prefs().contains("ad_testing_tag"));
        assertEquals("Ad testing tag removed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingTheAppWithSyncOnOpenRewritesEverySavedCopy() throws Exception {
        // Overwriting the saved copy with "stale" means the later content checks can only pass if
        // the sync rewrote the file.
        File saved = new File(bookmarkedAshenBlade().getFilesDir(), "wiki_4101/article_101/article.html");
        Files.write(saved.toPath(), "stale".getBytes());
        prefs().edit().putBoolean("sync_on_open_preference", true).commit();
        // Services started during the fixture setup are cleared, so the next started service is
        // the one the launch triggers.
        shadowOf((Application) context()).clearStartedServices();

        Activity home = launch();
        Intent sync = shadowOf(home).getNextStartedService();
        assertEquals(ArticlesSyncAdapterService.class.getName(), sync.getComponent().getClassName());
        // handleIntent runs the service synchronously on the test thread, so the file is rewritten
        // before it is read back.
        Robolectric.buildIntentService(ArticlesSyncAdapterService.class, sync).handleIntent();

        String html = read(saved);
        // The rewritten page wraps the article in a div carrying article id 101, wiki id 4101 and
        // the title, and it ends with the script include.
        assertTrue(html.contains("<div id=\"gg-article\" data-id=\"101\" data-wiki-id=\"4101\" data-title=\"Ashen Blade\">"));
        assertTrue(html.endsWith("/GameGuides.js\"></script></body></html>"));
    }

    @Test
    public void removingAWikiWithBookmarksFromHomeRemovesItsBookmarksAndSavedCopies() throws Exception {
        File wikiDir = new File(bookmarkedAshenBlade().getFilesDir(), "wiki_4101");
        assertTrue(wikiDir.exists());

        Activity home = launch();
        // A long press on the hero image opens the wiki's menu. Its remove entry leads to a
        // confirm dialog that counts the wiki's bookmarks, two here.
        home.findViewById(R.id.hero_image).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.remove_wiki_item).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("You have 2 bookmarks in Emberfall Chronicles Wiki. Removing the wiki deletes them too.",
                ((TextView) confirm.findViewById(R.id.body_text)).getText().toString());
        confirm.findViewById(R.id.confirm_delete_ok).performClick();
        // Removal finishes off the main thread; backgroundDone lets it complete before the
        // database and the directory are checked.
        backgroundDone();

        assertNull(db().getMyWikiByDomain(DOMAIN));
        assertTrue(db().getWikiArticlesBookmarks(4101).isEmpty());
        // Deleting the wiki_4101 directory removes every saved copy of the wiki's articles at
        // once.
        assertFalse(wikiDir.exists());
    }

    /** Home screen, then the drawer's Settings entry. */
    private static Activity openSettings() throws Exception {
        Activity home = launch();
        ListView menu = (ListView) home.findViewById(R.id.menu_listview);
        // Row 1 of the drawer menu is Settings, with row 0 being Home, as StartTest checks.
        menu.performItemClick(menu.getChildAt(1), 1, 1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Robolectric records the started intent but does not open the screen, so the intent is
        // replayed into a new SettingsActivity.
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }
}
