/*
 * Robolectric tests that launch the home screen and check its recent and upcoming release sections
 * against the rows the releases backend serves: titles, date order, per-game de-duplication, size
 * limits, season labels and the wiki a tap opens. Every test reads a fragment through recent() or
 * upcoming(), which wait until the fragment's animator shows its second child, because wikis and
 * the views are filled only by then. days() and year() measure release dates against the current
 * clock, so the checks hold whatever day the suite runs.
 */
package com.cydanix.app.GameGuides.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ToggleButton;

import com.cydanix.app.GameGuides.HomeTestCase;
import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.model.PromotedWiki;
import com.cydanix.app.GameGuides.model.PromotedWiki.ReleaseSeason;
import com.parse.ParseObject;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Recent and upcoming releases from the releases backend: their rows, order, limits, labels and taps. */
public class ReleasesTest extends HomeTestCase {

    @Test
    public void recentReleasesShowTheNewestSixAndATapOpensTheWikiAndMovesASavedOneToTheFront() throws Exception {
        // Runeveil is saved second so that the last assertion proves the tap moved it to the front
        // rather than finding it there already.
        saveWiki(4104, "Skyforge Tactics Wiki", "skyforge.guides-host.example", 0);
        saveWiki(4103, "Runeveil Wiki", "runeveil.guides-host.example", 1);
        FragmentActivity home = (FragmentActivity) launch();
        GridView grid = recent(home).getView().findViewById(R.id.wikicities_grid_view);
        // Exactly six tiles, newest release first, read through the adapter's own views by tiles()
        // so that tiles the grid has not laid out still count.
        assertEquals("[Runeveil: Hollow Stars, Emberfall: Cinder Vale, Runeveil: Drowned Crown, Emberfall: Ashen Tide, "
                + "Skyforge Tactics: Iron Wings, Runeveil]", tiles(grid).toString());

        // Position 0 is the "Runeveil: Hollow Stars" tile, so the started intent must carry its
        // wiki's title, domain and id 4103.
        grid.performItemClick(null, 0, 0);
        Intent wiki = nextStarted(home);
        assertEquals(AddableWikiActivity.class.getName(), wiki.getComponent().getClassName());
        assertEquals("Runeveil Wiki", wiki.getStringExtra("title"));
        assertEquals("runeveil.guides-host.example", wiki.getStringExtra("domain"));
        assertEquals(4103, wiki.getIntExtra("wikiId", 0));
        // The wiki was saved at the second place; after the tap it heads the saved list.
        assertEquals("Runeveil Wiki", WikiManager.getInstance(context()).getWikisList().get(0).getName());
    }

    @Test
    public void upcomingReleasesShowSixWithTheirLabelsAndTheToggleShowsAndHidesTheRest() throws Exception {
        FragmentActivity home = (FragmentActivity) launch();
        View view = upcoming(home).getView();
        ViewGroup top = view.findViewById(R.id.top_releases_layout);
        ViewGroup more = view.findViewById(R.id.releases_layout);
        ToggleButton toggle = view.findViewById(R.id.more_title_toggle);
        // The eight upcoming rows split into six in the top layout and the remaining two in the
        // collapsible layout.
        assertEquals(6, top.getChildCount());
        assertEquals(2, more.getChildCount());
        assertEquals("Emberfall Chronicles III", text(top.getChildAt(0), R.id.gameTextView));
        // Row 0 has no season, so its label is an upper-case word and a one- or two-digit day; the
        // pattern avoids depending on today's date.
        assertTrue(text(top.getChildAt(0), R.id.releaseTextView).matches("[A-Z]+ \\d{1,2}"));
        assertEquals("Skyforge Tactics 2", text(top.getChildAt(3), R.id.gameTextView));
        // Row 3 carries the SPRING season, so its label is the season plus the year of its release
        // date. The year is computed because a date about 100 days ahead can fall in the next
        // year.
        assertEquals("SPRING " + year(upcoming(home).wikis.get(3)), text(top.getChildAt(3), R.id.releaseTextView));
        assertEquals(View.GONE, more.getVisibility());
        assertEquals("More", toggle.getText().toString());

        toggle.performClick();
        // The visibility and toggle text are read only after a second of idle time on the looper.
        idleFor(1000);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("Less", toggle.getText().toString());
        toggle.performClick();
        idleFor(1000);
        assertEquals(View.GONE, more.getVisibility());

        // Top row 1 is the second upcoming row, whose wiki is Runeveil Wiki.
        top.getChildAt(1).performClick();
        Intent wiki = nextStarted(home);
        assertEquals("Runeveil Wiki", wiki.getStringExtra("title"));
    }

    @Test
    public void theReleaseQueryReturnsTheServersFutureRowsWithTheirWikisInDateOrder() throws Exception {
        // The expected titles are in date order; the first row is about 20 days ahead and the
        // fourth about 100.
        List<PromotedWiki> rows = upcoming((FragmentActivity) launch()).wikis;
        assertEquals("[Emberfall Chronicles III, Runeveil: Starfall, Runeveil Arena, Skyforge Tactics 2, "
                + "Emberfall: Ember Isles, Runeveil Online, Skyforge Legends, Emberfall Tactics]", games(rows).toString());
        PromotedWiki first = rows.get(0);
        assertEquals(4101, first.getWikiId());
        assertEquals("emberfall.guides-host.example", first.getDomain());
        assertEquals("Emberfall Chronicles Wiki", first.getTitle());
        assertEquals("en", first.getLanguageCode());
        assertTrue(first.getImageUrl(), first.getImageUrl().endsWith("/Emberfall_logo.png"));
        assertEquals(ReleaseSeason.EMPTY, first.getReleaseSeason());
        // days() rounds to whole days and the delta of 1 absorbs clock drift, e.g. 19.6 rounds to
        // 20 and still passes.
        assertEquals(20, days(first.getReleaseDate()), 1);
        assertEquals(ReleaseSeason.SPRING, rows.get(3).getReleaseSeason());
        assertEquals(100, days(rows.get(3).getReleaseDate()), 1);
    }

    @Test
    @Config(qualifiers = "de")
    public void recentReleasesPutTheDeviceLanguageFirstAndKeepOneEntryPerGame() throws Exception {
        RecentReleasesFragment recent = recent((FragmentActivity) launch());
        // Under a German locale the German entries come first, the list stays at six, and each
        // game keeps one entry. For Emberfall Chronicles that entry is the German wiki, as the
        // domain check shows.
        assertEquals("[Sternenklinge, Emberfall Chronicles, Runeveil: Hollow Stars, Emberfall: Cinder Vale, "
                + "Runeveil: Drowned Crown, Emberfall: Ashen Tide]", games(recent.wikis).toString());
        assertEquals("emberfall-de.guides-host.example", recent.wikis.get(1).getDomain());
    }

    @Test
    @Config(qualifiers = "fr")
    public void upcomingReleasesPutALanguageAfterEnglishFirstToo() throws Exception {
        List<PromotedWiki> rows = upcoming((FragmentActivity) launch()).wikis;
        // Under French the French row leads, and adding it to the eight English rows gives nine.
        assertEquals("Lame de Givre : Dégel", rows.get(0).getGameTitle());
        assertEquals("fr", rows.get(0).getLanguageCode());
        assertEquals(9, rows.size());
    }

    @Test
    public void upcomingReleasesKeepTwelveDistinctGames() throws Exception {
        UpcomingReleasesFragment upcoming = upcoming((FragmentActivity) launch());
        List<ParseObject> rows = new ArrayList<>();
        // Fifteen rows, given latest first, dated 15 down to 1 days ahead. Math.max makes days 2
        // and 1 both "Game 2", so only fourteen titles are distinct.
        for (int day = 15; day > 0; day--) {
            ParseObject wikia = ParseObject.create("Wikia");
            wikia.put("languageCode", "en");
            ParseObject row = ParseObject.create("WikiaPromote");
            row.put("wikia", wikia);
            row.put("releaseDate", new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(day)));
            row.put("gameTitle", "Game " + Math.max(day, 2));
            rows.add(row);
        }
        // The hand-built rows go straight to the fetch callback, bypassing the backend.
        upcoming.onReleasesFetched(rows, 0);
        // Twelve distinct games survive in date order, Game 2 through Game 13; Games 14 and 15,
        // the latest, are dropped.
        assertEquals("[Game 2, Game 3, Game 4, Game 5, Game 6, Game 7, Game 8, Game 9, Game 10, Game 11, Game 12, Game 13]",
                games(upcoming.wikis).toString());
        // The kept "Game 2" is the day-1 row, the earlier of the two duplicates.
        assertEquals(1, days(upcoming.wikis.get(0).getReleaseDate()), 0);
        // Twelve games minus the six top rows leaves six in the collapsible layout.
        assertEquals(6, ((ViewGroup) upcoming.getView().findViewById(R.id.releases_layout)).getChildCount());
    }

    private static RecentReleasesFragment recent(FragmentActivity home) {
        final RecentReleasesFragment recent = (RecentReleasesFragment) home.getSupportFragmentManager()
                .findFragmentByTag(RecentReleasesFragment.TAG);
        waitFor("recent releases", () -> recent.animator.getDisplayedChild() == 1);
        return recent;
    }

    private static UpcomingReleasesFragment upcoming(FragmentActivity home) {
        final UpcomingReleasesFragment upcoming = (UpcomingReleasesFragment) home.getSupportFragmentManager()
                .findFragmentByTag(UpcomingReleasesFragment.TAG);
        waitFor("upcoming releases", () -> upcoming.animator.getDisplayedChild() == 1);
        return upcoming;
    }

    /**
     * Each tile is built fresh from the adapter with no recycled view, so every item is read, not
     * only the laid-out ones.
     */
    private static List<String> tiles(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(text(grid.getAdapter().getView(i, null, grid), R.id.item_name));
        }
        return names;
    }

    private static List<String> games(List<PromotedWiki> wikis) {
        List<String> games = new ArrayList<>();
        for (PromotedWiki wiki : wikis) {
            games.add(wiki.getGameTitle());
        }
        return games;
    }

    /** Whole days from now to the date, rounded. */
    private static double days(Date date) {
        // Example: a date 20 days ahead, measured a few milliseconds later, gives 19.9999… days,
        // which rounds to 20.
        return Math.round((date.getTime() - System.currentTimeMillis()) / (double) TimeUnit.DAYS.toMillis(1));
    }

    private static int year(PromotedWiki wiki) {
        // The year is taken in the default time zone.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(wiki.getReleaseDate());
        return calendar.get(Calendar.YEAR);
    }
}
