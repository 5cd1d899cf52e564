/*
 * Base class for the home screen tests, adding to AppTestCase helpers that seed the database and
 * files, capture tracker events, drive the main looper, and read started intents and view text.
 * saveWiki and bookmark write through the same DatabaseManager and FileManager calls the app uses.
 * Each write is asserted, so a failed seed stops the test at once. recordEvents only sees events
 * sent after it registers, so callers set it up before launch.
 */
package com.cydanix.app.GameGuides;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cydanix.app.GameGuides.database.Bookmark;
import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.file.FileManager;
import com.cydanix.library.model.ArticlePage;
import com.cydanix.library.tracker.EventTracker;
import com.cydanix.library.tracker.Trackable;

import org.junit.After;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** What the home screen's tests share: saved wikis and bookmarks made as the app makes them, events, network. */
public abstract class HomeTestCase extends AppTestCase {

    @After
    public void reconnect() {
        setNetwork(true);
    }

    /** Stores a wiki as AddMyWikiTask does. */
    protected static MyWiki saveWiki(int wikiId, String name, String domain, int position) {
        // The tests expect the wiki at position 0 to show as the hero and the others to fill the
        // carousel in position order.
        MyWiki wiki = new MyWiki(wikiId, name, domain, position);
        assertTrue(DatabaseManager.getInstance(context()).createMyWiki(wiki));
        return wiki;
    }

    /** Bookmarks an article as CreateArticleBookmarkTask does: its saved file, then its row. */
    protected static void bookmark(int wikiId, String domain, int articleId, String title) {
        // The file is written before the row. The page's html is only the title in a paragraph,
        // such as "<p>Ashen Blade</p>", and the bookmark's url joins domain and title with a
        // slash.
        ArticlePage page = new ArticlePage(context(), null, domain);
        page.wikiId = wikiId;
        page.id = articleId;
        page.title = title;
        page.html = "<p>" + title + "</p>";
        assertTrue(FileManager.saveArticleFile(context(), page, false));
        assertTrue(DatabaseManager.getInstance(context())
                .createArticleBookmark(new Bookmark(wikiId, articleId, title, domain + "/" + title)));
    }

    /** The names and parameters of the events sent from now on, as "Name{key=value}". */
    protected static List<String> recordEvents() {
        final List<String> events = new ArrayList<>();
        // Lifecycle callbacks are ignored. onEvent appends the event name followed by the map's
        // toString, so HomeSectionViewed with section=MyCommunities is stored as
        // "HomeSectionViewed{section=MyCommunities}". The listener stays registered, and the
        // returned list keeps growing as events arrive.
        EventTracker.get().register(new Trackable() {
            public void onStart(Activity activity) {
            }

            public void onStop(Activity activity) {
            }

            public void onResume(Activity activity) {
            }

            public void onPause(Activity activity) {
            }

            public void onEvent(String event, Map<String, String> content) {
                events.add(event + content);
            }
        });
        return events;
    }

    protected static void idleFor(long millis) {
        // Advances the main looper's clock by millis and runs every task that falls due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static Intent nextStarted(Activity activity) {
        // Takes the oldest intent the activity started that no earlier call has taken, or null
        // when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static String text(View root, int id) {
        // Throws if the id is missing or does not belong to a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
