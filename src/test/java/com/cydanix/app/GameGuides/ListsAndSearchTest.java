/*
 * Exercises the wiki's list screens and search: the categories pager and its tabs, tag and
 * category lists with paged articles, offline and error retries, article search in batches, search
 * suggestions and voice search. Each test opens a screen with an intent built from wikiIntent and
 * then waits on its ListView with assertRows. assertRows reads every row's text through the
 * adapter, status rows such as "Loading…" included. Navigation is checked through the intent the
 * screen starts next, and article taps through the page URL in its url extra.
 */
package com.cydanix.app.GameGuides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.support.v4.app.Fragment;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.cydanix.library.loader.ArticlesLoader;
import com.cydanix.library.model.Article;
import com.cydanix.library.ui.AboutActivity;
import com.cydanix.library.ui.ArticleSearchListActivity;
import com.cydanix.library.ui.ArticleSearchListFragment;
import com.cydanix.library.ui.ArticlesListActivity;
import com.cydanix.library.ui.ArticlesListFragment;
import com.cydanix.library.ui.CategoriesListActivity;
import com.cydanix.library.ui.CategoriesListFragment;
import com.viewpagerindicator.TabPageIndicator;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListsAndSearchTest extends ScreenTestCase {

    /**
     * The action of the intent started when an article row is tapped.
     */
    private static final String ARTICLE_ACTION = "com.cydanix.app.GameGuides.intent.action.ACTION_VIEW_WIKIA_ARTICLE";
    /**
     * An article's URL is this prefix plus its title with spaces as '+': "Ember Hammer" gives
     * page=Ember+Hammer.
     */
    private static final String PAGE = "https://" + DOMAIN + "/wikia.php?controller=GameGuides&method=getPage&page=";

    private static Intent wikiIntent(Class<?> screen) {
        // Every list screen here reads title, domain and wikiId from its intent.
        return new Intent(context(), screen).putExtra("title", TITLE).putExtra("domain", DOMAIN).putExtra("wikiId", ID);
    }

    private static ListView list(AppCompatActivity activity, Class<? extends Fragment> type) {
        // Returns the ListView inside the fragment of the given type, found by android.R.id.list.
        return (ListView) fragment(activity, type).getView().findViewById(android.R.id.list);
    }

    /** The list of the pager's second tab (type 1: the trending one). */
    private static ListView trendingList(AppCompatActivity activity) {
        // Both pager pages hold list fragments, and only the "type" argument tells them apart;
        // fragments without arguments are passed over.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt("type") == 1) {
                return (ListView) page.getView().findViewById(android.R.id.list);
            }
        }
        throw new AssertionError("no trending tab");
    }

    /** Waits until the list shows these rows (a status row by its text), and fails with what it shows. */
    private static void assertRows(ListView list, String... expected) {
        // waitFor only reports a timeout, so on that failure the comparison is rerun with
        // assertEquals and the message shows the rows actually present.
        List<String> want = Arrays.asList(expected);
        try {
            // isShown rules out a list that already holds the rows but is not on screen.
            waitFor("the rows " + want, () -> list.isShown() && rows(list).equals(want));
        } catch (AssertionError e) {
            assertEquals(want, rows(list));
        }
    }

    private static List<String> rows(ListView list) {
        List<String> titles = new ArrayList<String>();
        // Each row adds all of its texts, so a row with two text views adds two entries.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            titles.addAll(texts(list.getAdapter().getView(i, null, list)));
        }
        return titles;
    }

    @Test
    public void theTrendingMoreOpensTheSecondTabAndTheTabsFollowThePager() {
        // The hotPage extra makes the screen open on the trending tab, which the pager reports as
        // item 1.
        AppCompatActivity categories = open(CategoriesListActivity.class,
                wikiIntent(CategoriesListActivity.class).putExtra("hotPage", true));
        ViewPager pager = (ViewPager) categories.findViewById(R.id.pager);
        // The indicator's first child holds one view per tab, in pager order.
        ViewGroup tabs = (ViewGroup) ((TabPageIndicator) categories.findViewById(R.id.indicator)).getChildAt(0);
        assertEquals(Arrays.asList("Top picks", "Trending"), texts(tabs));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(1).isSelected());
        ListView top = trendingList(categories);
        // The trending list is compared in full, all ten categories, and its first item must carry
        // a thumbnail URL.
        assertRows(top, "Weapons", "Creatures", "Characters", "Quests", "Regions", "Swords", "Armor", "Skills", "Bows",
                "Factions");
        assertTrue(((Article) top.getAdapter().getItem(0)).imageUrl.contains("/images/thumb/"));

        // Clicking tab 0 moves both the pager and the selection, and moving the pager back to 1
        // moves the selection with it.
        tabs.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(0).isSelected() && !tabs.getChildAt(1).isSelected());
        pager.setCurrentItem(1);
        assertTrue(tabs.getChildAt(1).isSelected());

        // Menu item 2 opens AboutActivity for the same wiki.
        shadowOf(categories).clickMenuItem(2);
        assertEquals(ID, next(categories, AboutActivity.class).getIntExtra("wikiId", 0));
    }

    @Test
    public void aTagListsItsCategoriesAndACategoryItsPagedArticlesUpToAnArticle() {
        // The tag extra picks the categories; tagName only labels them, as the action bar
        // subtitle.
        AppCompatActivity tag = open(CategoriesListActivity.class, wikiIntent(CategoriesListActivity.class)
                .putExtra("tag", "Gear").putExtra("tagName", "Gear and Items"));
        assertEquals("Gear and Items", tag.getSupportActionBar().getSubtitle());
        ListView categories = list(tag, CategoriesListFragment.class);
        assertRows(categories, "Weapons", "Armor");

        categories.performItemClick(null, 0, 0);
        // The category name passed on is the path "Gear and Items > Weapons", shown again as the
        // next screen's subtitle.
        Intent weapons = next(tag, ArticlesListActivity.class);
        assertEquals("Gear and Items > Weapons", weapons.getStringExtra("categoryName"));
        AppCompatActivity articles = open(ArticlesListActivity.class, weapons);
        assertEquals("Gear and Items > Weapons", articles.getSupportActionBar().getSubtitle());
        // the server pages by four: the second page comes once the list nears its end, and it is the last
        ListView list = list(articles, ArticlesListFragment.class);
        assertRows(list, "Bows", "Ember Hammer", "Iron Mace", "Stormspear", "Swords");
        // The trending tab of the same screen shows the same five titles in its own order.
        assertRows(trendingList(articles), "Swords", "Ember Hammer", "Bows", "Stormspear", "Iron Mace");

        // Position 4, Swords, is a category and opens another article list. Position 1, Ember
        // Hammer, is an article, so it is started with the article action and its page URL.
        list.performItemClick(null, 4, 0);
        assertEquals("Swords", next(articles, ArticlesListActivity.class).getStringExtra("category"));
        list.performItemClick(null, 1, 0);
        Intent article = shadowOf(articles).getNextStartedActivity();
        assertEquals(ARTICLE_ACTION, article.getAction());
        assertEquals(PAGE + "Ember+Hammer", article.getStringExtra("url"));
    }

    @Test
    public void offlineTheGuideListOffersARetryThatListsTagsAndCategories() {
        setNetwork(false);
        // Opened offline, the categories fragment shows its no_network view, and clicking that
        // view is the retry.
        AppCompatActivity guide = open(CategoriesListActivity.class, wikiIntent(CategoriesListActivity.class));
        View offline = fragment(guide, CategoriesListFragment.class).getView().findViewById(R.id.no_network);
        waitFor("the retry view", offline::isShown);

        setNetwork(true);
        offline.performClick();
        ListView list = list(guide, CategoriesListFragment.class);
        assertRows(list, "Gear and Items", "The World", "Bestiary", "Characters", "Crafting", "Lore", "Quests",
                "Loading…");
        // the tags come first; the next page of categories comes when the list nears its end
        list.scrollListBy(1000);
        // The last row, "Skills", replaces "Loading…" and no status row follows, so the second
        // page ends the list.
        assertRows(list, "Gear and Items", "The World", "Bestiary", "Characters", "Crafting", "Lore", "Quests",
                "Skills");
    }

    @Test
    public void aSearchWithoutResultsShowsTheEmptyView() {
        Intent search = wikiIntent(ArticleSearchListActivity.class).setAction(Intent.ACTION_SEARCH)
                .putExtra(SearchManager.QUERY, "nothing like this");
        View page = fragment(open(ArticleSearchListActivity.class, search), ArticleSearchListFragment.class).getView();
        waitFor("the empty view", () -> page.findViewById(R.id.no_articles_container).isShown());
    }

    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void theStatusRowShowsWhileMoreCanComeAndAfterAnErrorItRetries() throws Exception {
        AppCompatActivity articles = open(ArticlesListActivity.class, wikiIntent(ArticlesListActivity.class)
                .putExtra("category", "Weapons").putExtra("categoryName", "Weapons"));
        ListView list = list(articles, ArticlesListFragment.class);
        // a small screen shows three of four rows: the next page waits, and the status row says so
        assertRows(list, "Bows", "Ember Hammer", "Iron Mace", "Stormspear", "Loading…");

        setNetwork(false);
        // Still offline, the scroll asks for the second page, and that load fails.
        list.scrollListBy(1000);
        // The double cast through the raw Loader type lets the generic loader at id 0 be read as
        // an ArticlesLoader.
        final ArticlesLoader loader = (ArticlesLoader) (Loader) fragment(articles, ArticlesListFragment.class).getLoaderManager().getLoader(0);
        // a second scroll event may have restarted the load: a tap while it runs is ignored, so wait it out
        for (int settled = 0; settled < 2; settled++) {
            // Both passes must find the loader idle and the error row shown. Thread.sleep gives
            // work off the main looper real time to run between them.
            waitFor("the error row", () -> !loader.isLoading() && status(list).contains("Loading failed. Tap to try again."));
            Thread.sleep(200);
        }
        // The count is four articles plus the status row, now the error row, so no third page was
        // added.
        assertEquals(5, list.getAdapter().getCount());
        setNetwork(true);
        // The error row is position 4; a click on its view retries, and the status row goes back
        // to "Loading…".
        list.getAdapter().getView(4, null, list).performClick();
        assertRows(list, "Bows", "Ember Hammer", "Iron Mace", "Stormspear", "Loading…");
    }

    @Test
    public void aServerThatCannotBeReachedShowsTheRetryRowNotTheEmptyPanel() {
        // The domain cannot be reached, and the failure must show as the error status row rather
        // than the empty-results panel.
        AppCompatActivity articles = open(ArticlesListActivity.class, new Intent(context(), ArticlesListActivity.class)
                .putExtra("title", TITLE).putExtra("domain", "unreachable.guides-host.example").putExtra("wikiId", ID)
                .putExtra("category", "Weapons").putExtra("categoryName", "Weapons"));
        ListView list = list(articles, ArticlesListFragment.class);
        waitFor("the error row", () -> list.isShown() && status(list).contains("Loading failed. Tap to try again."));
    }

    private static List<String> status(ListView list) {
        // Returns the texts of the last adapter row, which is the status row when one shows.
        return texts(list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list));
    }

    @Test
    public void aSearchFromAWikiListsPagedResultsThatOpenArticlesAndCategories() {
        AppCompatActivity wiki = wiki(TITLE, DOMAIN, ID).get();
        // The wiki screen forwards the search with extras added, among them contextName naming
        // itself.
        wiki.startActivity(new Intent(Intent.ACTION_SEARCH).setClass(wiki, ArticleSearchListActivity.class)
                .putExtra(SearchManager.QUERY, "sword"));
        Intent search = next(wiki, ArticleSearchListActivity.class);
        assertEquals("AddableWikiActivity", search.getStringExtra("contextName"));
        AppCompatActivity results = open(ArticleSearchListActivity.class, search);
        assertEquals("Results for \"sword\"", results.getSupportActionBar().getSubtitle());
        ListView list = list(results, ArticleSearchListFragment.class);
        assertRows(list, "Swords", "Ashen Blade", "Frost Edge", "Dawnsplitter");
        // Row 0 is a category and shows an arrow; row 1 is an article and hides it.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.arrow).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.arrow).getVisibility());
        // Thumbnails arrive after the rows, so the image URL is awaited before it is checked.
        waitFor("the thumbnails", () -> ((Article) list.getAdapter().getItem(1)).imageUrl != null);
        assertTrue(((Article) list.getAdapter().getItem(1)).imageUrl.contains("/images/thumb/"));

        // The same split as in the category list applies: the category opens a list, and the
        // article opens its page URL.
        list.performItemClick(null, 0, 0);
        assertEquals("Swords", next(results, ArticlesListActivity.class).getStringExtra("category"));
        list.performItemClick(null, 1, 0);
        assertEquals(PAGE + "Ashen+Blade", shadowOf(results).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void batchPagingStopsAfterTheLastBatch() {
        Intent search = wikiIntent(ArticleSearchListActivity.class).setAction(Intent.ACTION_SEARCH)
                .putExtra(SearchManager.QUERY, "ash");
        ListView list = list(open(ArticleSearchListActivity.class, search), ArticleSearchListFragment.class);
        // seven results in batches of four: the second batch is the last, so no status row follows
        assertRows(list, "Ashen Blade", "Ash Wolf", "Captain Lysa Varn", "Cinder Hollow",
                "The First Flame", "The Ember Guard", "The Sundering");
    }

    @Test
    public void suggestionsOfferTheWikisArticlesAndOpenOrSearchThem() {
        AppCompatActivity wiki = wiki(TITLE, DOMAIN, ID).get();
        // Queries the app's suggestions provider as the search view does, with the text in the
        // selection arguments and a limit of 50 in the URI.
        Cursor cursor = context().getContentResolver().query(Uri.parse("content://" + context().getPackageName()
                + ".provider.ArticleSearchSuggestionsProvider/search_suggest_query?limit=50"), null, " ?",
                new String[] { "sword" }, null);
        List<Intent> picks = new ArrayList<Intent>();
        while (cursor.moveToNext()) {
            // what the search view starts for a picked suggestion
            picks.add(new Intent(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_ACTION)))
                    .setData(Uri.parse(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA))))
                    .putExtra(SearchManager.QUERY, cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY)))
                    .setClass(wiki, ArticleSearchListActivity.class));
            assertTrue(cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)).length() > 0);
        }
        // Four suggestions are expected, each with a non-empty first text line.
        assertEquals(4, picks.size());

        // Pick 1 is an article, so the search screen opens its page at once and finishes itself
        // without listing.
        wiki.startActivity(picks.get(1));
        Activity view = open(ArticleSearchListActivity.class, next(wiki, ArticleSearchListActivity.class));
        assertEquals(PAGE + "Ashen+Blade", shadowOf(view).getNextStartedActivity().getStringExtra("url"));
        assertTrue(view.isFinishing());

        // Pick 0 is a category, so the screen searches for its name, keeps the wiki's title, and
        // lists only that category.
        wiki.startActivity(picks.get(0));
        AppCompatActivity category = open(ArticleSearchListActivity.class, next(wiki, ArticleSearchListActivity.class));
        assertEquals("Results for \"Swords\"", category.getSupportActionBar().getSubtitle());
        assertEquals(TITLE, category.getTitle().toString());
        assertRows(list(category, ArticleSearchListFragment.class), "Swords");
    }

    @Test
    public void aVoiceResultBecomesTheSearch() {
        AppCompatActivity wiki = wiki(TITLE, DOMAIN, ID).get();
        // A plain start of the speech recognizer comes out as a start for result with request code
        // 2.
        wiki.startActivity(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH));
        ShadowActivity.IntentForResult voice = shadowOf(wiki).getNextStartedActivityForResult();
        assertEquals(2, voice.requestCode);
        // Of the two recognised results, the first, "ash wolf", becomes the query, and the wiki's
        // domain is carried on.
        shadowOf(wiki).receiveResult(voice.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<String>(Arrays.asList("ash wolf", "ash"))));
        Intent search = next(wiki, ArticleSearchListActivity.class);
        assertEquals(Intent.ACTION_SEARCH, search.getAction());
        assertEquals("ash wolf", search.getStringExtra(SearchManager.QUERY));
        assertEquals(DOMAIN, search.getStringExtra("domain"));
    }
}
