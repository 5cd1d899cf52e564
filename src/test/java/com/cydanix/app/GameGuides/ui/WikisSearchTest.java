/*
 * Tests the main search flows: opening the top wikis from the action bar and storing them, a query
 * that becomes a recent suggestion, paging at the list's end, adding a wiki from the home screen's
 * zero state or carousel, opening a row, and choosing languages. Each flow starts on the home
 * screen and goes through follow(), which replays the intent the home screen started, and results
 * are read with rows(). A saved wiki is checked at once in WikiManager's list, while its stored
 * copy in DatabaseManager is polled with waitFor.
 */
package com.cydanix.app.GameGuides.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.database.DatabaseHelper;
import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.database.Wiki;
import com.cydanix.app.GameGuides.util.LanguageUtils;
import com.cydanix.app.GameGuides.util.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job 7: search wikis, from the home screen, with the replacement servers' data. */
public class WikisSearchTest extends WikisSearchTestCase {

    @Test
    public void theActionBarOpensTheTopWikisAndStoresThem() throws Exception {
        openFromActionBar();

        assertEquals(Arrays.asList("Emberfall Chronicles Wiki|English|19", "Runeveil Wiki|English|3",
                "Skyforge Tactics Wiki|English|3"), rows());
        List<String> stored = new ArrayList<String>();
        for (Wiki wiki : DatabaseManager.getInstance(context()).getWikisBySearch(null)) {
            stored.add(wiki.getName());
        }
        assertEquals(Arrays.asList("Emberfall Chronicles Wiki", "Runeveil Wiki", "Skyforge Tactics Wiki"), stored);
    }

    @Test
    public void aTwoWordSearchShowsItsMatchAndBecomesARecentSuggestion() throws Exception {
        openFromActionBar();
        // The search view comes up expanded, not as an icon.
        assertFalse(find(activity.getWindow().getDecorView(), SearchView.class).isIconified());
        search("emberfall chronicles");

        assertEquals(Arrays.asList("Emberfall Chronicles Wiki|English|19"), rows());
        assertEquals("Results for \"emberfall chronicles\"", activity.getSupportActionBar().getSubtitle());
        // The SearchView asks the searchable configuration's suggestion provider as Android's SearchManager does.
        SearchableInfo searchable = searchable(activity);
        // getSuggestions is looked up by reflection so the test asks the suggestion provider the
        // way the SearchView would.
        Method suggestions = SearchManager.class.getDeclaredMethod("getSuggestions", SearchableInfo.class, String.class);
        SearchManager manager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        // The saved query is polled. The prefix "ember" must return the full query in the first
        // row's query column.
        waitFor("the saved query", () -> {
            try (Cursor cursor = (Cursor) suggestions.invoke(manager, searchable, "ember")) {
                return cursor.moveToFirst() && "emberfall chronicles".equals(
                        cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY)));
            } catch (Exception e) {
                // A reflection or cursor failure fails the wait at once instead of reading as
                // false.
                throw new AssertionError(e);
            }
        });
    }

    /** Also the servers' search paging rule: batches of four in WAM order, the hub and languages filtered. */
    @Test
    @Config(qualifiers = "h240dp")
    public void reachingTheListsEndLoadsTheNextBatchUntilTheLast() throws Exception {
        LanguageUtils.getInstance(context()).setLanguagesCodes("en,de,fr");
        openFromActionBar();
        search("wiki");
        // Four wikis from the first batch plus a loading row make five.
        assertEquals(5, list().getCount());
        assertEquals(Arrays.asList("Loading…"), texts(list().getAdapter().getView(4, null, list()), new ArrayList<String>()));

        // Under h240dp, selecting row 3 brings the list's end into view, which starts the next
        // batch; six rows and no loading row mean it was the last.
        list().setSelection(3);
        waitFor("the next batch", () -> list().getCount() == 6);
        assertEquals(Arrays.asList("Emberfall Chronicles Wiki|English|19", "Runeveil Wiki|English|3",
                "Emberfall Chroniken Wiki|German|3", "Skyforge Tactics Wiki|English|3", "Sternenklinge Wiki|German|2",
                "Lame de Givre Wiki|French|2"), rows());
    }

    @Test
    public void addingAStoredWikiFromTheZeroStateSavesItWithItsDetails() throws Exception {
        // One stored top wiki, and the database version is set to the current one, so the screen
        // uses the stored list instead of handling an upgrade.
        List<Wiki> top = new ArrayList<Wiki>();
        top.add(new Wiki(4103, "Runeveil Wiki", "en", "Action adventure", "runeveil.guides-host.example"));
        DatabaseManager.getInstance(context()).createTopWikis(top);
        PreferenceUtils.getInstance(context()).setDBVersion(DatabaseHelper.DATABASE_VERSION);
        Activity home = launch();
        // The zero-state image opens the search screen, which shows the stored wiki at row 0.
        home.findViewById(R.id.zeroHeroImageView).performClick();
        follow(home);

        row(0).findViewById(R.id.add_btn).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result reports the place the wiki took in the saved list, here 0.
        assertEquals(0, shadowOf(activity).getResultIntent().getIntExtra("position", -1));
        List<MyWiki> saved = WikiManager.getInstance(context()).getWikisList();
        assertEquals(Arrays.asList("runeveil.guides-host.example", ""),
                Arrays.asList(saved.get(0).getDomain(), saved.get(1).getDomain()));
        // The stored row's image URL is polled because it is filled in after the save.
        waitFor("the stored wiki's image", () -> {
            List<MyWiki> stored = DatabaseManager.getInstance(context()).getAllMyWikis();
            return stored.size() == 1 && stored.get(0).getImageUrl() != null
                    && stored.get(0).getImageUrl().endsWith("/Runeveil_logo.png");
        });
        // stored at its place in the saved list, not at the number of search results
        assertEquals(0, DatabaseManager.getInstance(context()).getAllMyWikis().get(0).getPosition());
    }

    @Test
    public void anAddedWikiIsHighlightedAndItsButtonSelectsIt() throws Exception {
        // Two saved wikis; the carousel's last item, tapped below, opens the search screen from
        // the home carousel.
        DatabaseManager.getInstance(context()).createMyWiki(new MyWiki(4101, "Emberfall Chronicles Wiki", "emberfall.guides-host.example", 0));
        DatabaseManager.getInstance(context()).createMyWiki(new MyWiki(4103, "Runeveil Wiki", "runeveil.guides-host.example", 1));
        Activity home = launch();
        AdapterView<?> carousel = (AdapterView<?>) home.findViewById(R.id.carousel);
        int last = carousel.getAdapter().getCount() - 1;
        carousel.performItemClick(carousel.getAdapter().getView(last, null, carousel), last, last);
        follow(home);

        int highlight = activity.getResources().getColor(R.color.select_button_background);
        // Runeveil at row 1 is already saved and is highlighted; Skyforge at row 2 is not and has
        // a zero color.
        assertEquals(highlight, ((ColorDrawable) row(1).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) row(2).getBackground()).getColor());
        // The button on a highlighted row selects the saved wiki rather than adding a new one:
        // position 1 is returned, Runeveil moves to the front and the list size stays three.
        row(1).findViewById(R.id.add_btn).performClick();

        assertEquals(1, shadowOf(activity).getResultIntent().getIntExtra("position", -1));
        assertTrue(activity.isFinishing());
        assertEquals("runeveil.guides-host.example", WikiManager.getInstance(context()).getWikisList().get(0).getDomain());
        assertEquals(3, WikiManager.getInstance(context()).getWikisList().size());
        waitFor("the stored order", () -> "runeveil.guides-host.example".equals(
                DatabaseManager.getInstance(context()).getAllMyWikis().get(0).getDomain()));
    }

    @Test
    public void tappingARowOpensTheWiki() throws Exception {
        openFromActionBar();
        row(2).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The opened wiki screen is added to opened so that its loads end before teardown.
        AddableWikiActivity wiki = Robolectric.buildActivity(AddableWikiActivity.class, intent).setup().get();
        opened.add(wiki);
        assertEquals("Skyforge Tactics Wiki", wiki.getTitle());
        assertEquals("skyforge.guides-host.example", intent.getStringExtra("domain"));
        assertEquals(4104, intent.getIntExtra("wikiId", 0));
    }

    @Test
    public void choosingLanguagesStoresThemAndReloadsTheTopWikis() throws Exception {
        openFromActionBar();
        Dialog dialog = openLanguageDialog();
        ListView languages = (ListView) dialog.findViewById(R.id.language_list);
        View done = dialog.findViewById(R.id.done_action);
        // Unchecking English, the only language, disables Done.
        tap(languages, 0);
        assertFalse(done.isEnabled());

        // English is checked again and German (position 3) is added, which gives "en,de".
        tap(languages, 0);
        tap(languages, 3);
        assertTrue(done.isEnabled());
        done.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("en,de", LanguageUtils.getInstance(context()).getLanguagesCodes());
        settle();
        assertEquals(Arrays.asList("Emberfall Chronicles Wiki|English|19", "Runeveil Wiki|English|3",
                "Emberfall Chroniken Wiki|German|3", "Skyforge Tactics Wiki|English|3", "Sternenklinge Wiki|German|2"), rows());
    }
}
