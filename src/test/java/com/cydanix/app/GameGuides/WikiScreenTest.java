/*
 * Walks the wiki screen and the screens it leads to, using ScreenTestCase's fixture wiki. It
 * covers opening the wiki from the trending grid, the details and about pages, adding the wiki to
 * the user's communities, the article and video grids, offline retries and the URLs thumbnails
 * request. Each test builds a screen, waits with waitFor until a view shows or data arrives, then
 * compares texts(view) against fixed lists and follows started intents with next and open.
 * setNetwork turns connectivity off and back on to reach the retry views. The default time zone
 * and Picasso's singleton are replaced inside single tests and reset in finally blocks.
 */
package com.cydanix.app.GameGuides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.model.PromotedWiki;
import com.cydanix.app.GameGuides.ui.AddWikiFragment;
import com.cydanix.app.GameGuides.ui.AddableWikiActivity;
import com.cydanix.app.GameGuides.ui.MenuGuidesFragment;
import com.cydanix.app.GameGuides.ui.TrendingCommunitiesFragment;
import com.cydanix.library.model.Article;
import com.cydanix.library.ui.AboutActivity;
import com.cydanix.library.ui.ArticlesListActivity;
import com.cydanix.library.ui.CategoriesListActivity;
import com.cydanix.library.ui.HotArticlesGridFragment;
import com.cydanix.library.ui.OoyalaPlayerActivity;
import com.cydanix.library.ui.TopArticlesGridFragment;
import com.cydanix.library.ui.VideosGridFragment;
import com.cydanix.library.ui.WikiDetailsFragment;
import com.cydanix.library.util.Thumbnailer;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class WikiScreenTest extends ScreenTestCase {

    @Test
    public void aWikiOpenedFromTheHomeScreenShowsItsDetailsAndItsAbout() throws Exception {
        FragmentActivity home = (FragmentActivity) launch();
        final GridView trending = (GridView) fragment(home, TrendingCommunitiesFragment.class).getView()
                .findViewById(R.id.wikicities_grid_view);
        // The grid fills asynchronously, so its adapter may be null or empty until waitFor sees at
        // least one entry.
        waitFor("trending communities", () -> trending.getAdapter() != null && trending.getAdapter().getCount() > 0);
        int position = 0;
        // Searching by title finds the fixture wiki at whatever position the grid gives it.
        while (!TITLE.equals(((PromotedWiki) trending.getAdapter().getItem(position)).getTitle())) {
            position++;
        }
        trending.performItemClick(null, position, 0);

        // next checks that the click started AddableWikiActivity, and open builds that screen from
        // the same intent.
        FragmentActivity wiki = open(AddableWikiActivity.class, next(home, AddableWikiActivity.class));
        assertEquals(TITLE, wiki.getTitle().toString());
        final View details = fragment(wiki, WikiDetailsFragment.class).getView();
        waitFor("the details", () -> details.findViewById(R.id.container).isShown());
        // texts reads visible texts in layout order, so each value comes before its label: score,
        // articles, photos, videos.
        assertEquals(Arrays.asList("91.37", "WAM score", "19", "Articles", "14", "Photos", "5", "Videos"), texts(details));

        // Tapping the header image leads to the about screen.
        details.findViewById(R.id.image).performClick();
        FragmentActivity about = open(AboutActivity.class, next(wiki, AboutActivity.class));
        final View page = about.getSupportFragmentManager().findFragmentByTag("about").getView();
        waitFor("the about page", () -> page.findViewById(R.id.description).isShown());
        assertEquals(Arrays.asList(TITLE, DOMAIN, "The guide to Emberfall Chronicles: weapons, regions, quests and the"
                + " creatures of the ash lands.", "Help improve this guide: write to the admins"), texts(page));

        page.findViewById(R.id.guide_improvment).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Improving the guide for " + TITLE, mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The mail body carries the wiki's content page address, built from DOMAIN.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("http://" + DOMAIN + "/Special:GameGuidesContent"));
    }

    @Test
    public void offlineTheDetailsOfferARetryThatLoadsThem() {
        // With the network off, the details fragment shows its no_network view instead of loading.
        setNetwork(false);
        FragmentActivity wiki = wiki(TITLE, DOMAIN, ID).get();
        final View details = fragment(wiki, WikiDetailsFragment.class).getView();
        waitFor("the retry view", () -> details.findViewById(R.id.no_network).isShown());

        setNetwork(true);
        // After the network returns, clicking the retry view loads the details, which then show
        // the same score as online.
        details.findViewById(R.id.no_network).performClick();
        waitFor("the details", () -> details.findViewById(R.id.container).isShown());
        assertEquals("91.37", texts(details).get(0));
    }

    @Test
    public void addingWikisStoresThemMovesTheLatestToTheFrontAndHidesTheButton() {
        // Runeveil is added first, so after the second addition the drawer must list the newest
        // wiki ahead of it.
        add(wiki("Runeveil Wiki", "runeveil.guides-host.example", 4103));
        ActivityController<AddableWikiActivity> controller = wiki(TITLE, DOMAIN, ID);
        View button = add(controller);

        assertEquals(TITLE + " was added to your communities", ShadowToast.getTextOfLatestToast());
        // The button hides only after a delay, so the main looper is advanced one second before
        // its visibility is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, button.getVisibility());
        ListView drawer = (ListView) fragment(controller.get(), MenuGuidesFragment.class).getView()
                .findViewById(R.id.browse_guides_list);
        assertEquals(Arrays.asList(TITLE, "Runeveil Wiki"), texts(drawer));
        // The database write finishes asynchronously; waiting for it lets the fresh screen below
        // find the stored wiki.
        waitFor("the stored wiki", () -> DatabaseManager.getInstance(context()).getMyWikiById(ID) != null);

        // A new screen for an already stored wiki starts with its add button hidden.
        View again = fragment(wiki(TITLE, DOMAIN, ID).get(), AddWikiFragment.class).getView().findViewById(R.id.btn_add_wiki);
        assertEquals(View.GONE, again.getVisibility());
    }

    /**
     * Asserts the button is showing before clicking, so a test that adds an already stored wiki
     * fails here.
     */
    private static View add(ActivityController<AddableWikiActivity> controller) {
        View button = fragment(controller.get(), AddWikiFragment.class).getView().findViewById(R.id.btn_add_wiki);
        assertTrue(button.isShown());
        button.performClick();
        return button;
    }

    @Test
    public void theGridsShowSixEntriesAndOpenTagsCategoriesAndMore() {
        FragmentActivity wiki = wiki(TITLE, DOMAIN, ID).get();
        View top = fragment(wiki, TopArticlesGridFragment.class).getView();
        View hot = fragment(wiki, HotArticlesGridFragment.class).getView();
        waitFor("the grids", () -> top.findViewById(R.id.container).isShown() && hot.findViewById(R.id.container).isShown());
        // tags and items share the limit of six: three tags leave room for three of five categories
        assertEquals(Arrays.asList("More", "TOP PICKS", "Gear and Items", "The World", "Bestiary", "Characters",
                "Crafting", "Lore"), texts(top));
        assertEquals(Arrays.asList("More", "TRENDING", "Weapons", "Creatures", "Characters", "Quests", "Regions",
                "Swords"), texts(hot));
        GridView grid = (GridView) top.findViewById(R.id.articles_grid);
        // Thumbnail URLs are filled in after the grid shows, so item 0's imageUrl stays null until
        // loading finishes.
        waitFor("the thumbnails", () -> ((Article) grid.getAdapter().getItem(0)).imageUrl != null);
        assertTrue(((Article) grid.getAdapter().getItem(0)).imageUrl.contains("/images/thumb/"));

        // Item 0 is a tag and opens CategoriesListActivity with the tag key and its display name.
        // Item 3 is a category and opens ArticlesListActivity.
        grid.performItemClick(null, 0, 0);
        Intent tag = next(wiki, CategoriesListActivity.class);
        assertEquals("Gear", tag.getStringExtra("tag"));
        assertEquals("Gear and Items", tag.getStringExtra("tagName"));
        grid.performItemClick(null, 3, 0);
        assertEquals("Characters", next(wiki, ArticlesListActivity.class).getStringExtra("category"));
        top.findViewById(R.id.more).performClick();
        // Both More links open CategoriesListActivity and differ only in the hotPage extra.
        assertFalse(next(wiki, CategoriesListActivity.class).getBooleanExtra("hotPage", false));
        hot.findViewById(R.id.more).performClick();
        assertTrue(next(wiki, CategoriesListActivity.class).getBooleanExtra("hotPage", false));
    }

    @Test
    public void theVideosGridShowsFourDurationsAndPlaysEachKind() {
        TimeZone zone = TimeZone.getDefault();
        // The zone is swapped only while the grid loads and is restored in finally. Because the
        // zone has a half-hour offset, a duration formatted as a clock time would show shifted
        // minutes.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        FragmentActivity wiki;
        try {
            wiki = wiki(TITLE, DOMAIN, ID).get();
            View videos = fragment(wiki, VideosGridFragment.class).getView();
            waitFor("the videos", () -> videos.findViewById(R.id.container).isShown());
        } finally {
            TimeZone.setDefault(zone);
        }
        // The fragment is looked up again here because the earlier variable lives only inside the
        // try block.
        View videos = fragment(wiki, VideosGridFragment.class).getView();
        assertEquals(Arrays.asList("VIDEOS", "02:05", "Emberfall Chronicles - Launch Trailer", "09:07",
                "Stone Wyrm Boss Fight", "05:12", "Ashen Blade Location Guide", "01:35", "Cinder Hollow Tour"), texts(videos));

        Intent youtube = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://qE7mbRf4lTx"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.google.android.youtube";
        app.activityInfo.name = "Player";
        // Registering an app for the vnd.youtube link lets the first video be opened through that
        // link as an ACTION_VIEW.
        shadowOf(context().getPackageManager()).addResolveInfoForIntent(youtube, app);
        GridView grid = (GridView) videos.findViewById(R.id.videos_grid);
        grid.performItemClick(null, 0, 0);
        assertEquals(youtube.getData(), shadowOf(wiki).getNextStartedActivity().getData());

        // The second video is of the other kind and opens the in-app player, whose first text
        // contains the expected video code.
        grid.performItemClick(null, 1, 0);
        android.app.Activity player = open(OoyalaPlayerActivity.class, next(wiki, OoyalaPlayerActivity.class));
        assertTrue(texts(player.getWindow().getDecorView()).get(0).contains("k1ZmRpNTq8vXyW0aLcD4"));
    }

    @Test
    public void aWikiWithoutVideosHidesTheVideosGrid() {
        FragmentActivity wiki = wiki("Mossgarden Wiki", "mossgarden.guides-host.example", 4107).get();
        View videos = fragment(wiki, VideosGridFragment.class).getView();
        // The test waits for the spinner to go away, not for the content, since a wiki with no
        // videos never shows the container.
        waitFor("the videos", () -> !videos.findViewById(R.id.spinner).isShown());
        assertEquals(View.GONE, videos.findViewById(R.id.frame).getVisibility());
    }

    @Test
    public void aboutShowsTheStoredWikiOfflineAndOtherwiseOffersARetry() {
        // The stored wiki has an HTML description; offline, the about page shows it with the tags
        // stripped.
        MyWiki saved = new MyWiki(ID, TITLE, DOMAIN, 0);
        saved.setDescription("Stored <b>description</b>");
        DatabaseManager.getInstance(context()).createMyWiki(saved);
        setNetwork(false);
        Intent intent = new Intent(context(), AboutActivity.class).putExtra("title", TITLE).putExtra("domain", DOMAIN);
        FragmentActivity stored = open(AboutActivity.class, new Intent(intent).putExtra("wikiId", ID));
        View page = stored.getSupportFragmentManager().findFragmentByTag("about").getView();
        waitFor("the stored wiki", () -> page.findViewById(R.id.description).isShown());
        assertEquals("Stored description", texts(page).get(2));

        // Id 4103 has no stored entry, so offline its about page can only offer the retry view.
        FragmentActivity other = open(AboutActivity.class, new Intent(intent).putExtra("wikiId", 4103));
        View retry = other.getSupportFragmentManager().findFragmentByTag("about").getView().findViewById(R.id.no_network);
        waitFor("the retry view", retry::isShown);
        setNetwork(true);
        retry.performClick();
        View description = other.getSupportFragmentManager().findFragmentByTag("about").getView().findViewById(R.id.description);
        waitFor("the network's wiki", description::isShown);
    }

    @Test
    public void thumbnailsAskForASizedCopyUnderImagesThumb() throws Exception {
        final List<String> requested = new ArrayList<String>();
        // The request transformer records each URI Picasso is asked to load and returns the
        // request unchanged.
        Picasso recorder = new Picasso.Builder(context()).requestTransformer(new Picasso.RequestTransformer() {
            @Override
            public Request transformRequest(Request request) {
                requested.add(request.uri.toString());
                return request;
            }
        }).build();
        // The singleton is replaced through reflection so Thumbnailer's loads go through the
        // recorder. It is cleared in finally so later tests get a fresh instance.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, recorder);
        try {
            Thumbnailer thumbnailer = new Thumbnailer(context());
            android.widget.ImageView view = new android.widget.ImageView(context());
            thumbnailer.loadSmallImage("http://img.example/w/images/a/ab/F.png", view);
            thumbnailer.loadImageForWidth(480, "http://img.example/w/images/a/ab/F.png", view);
            thumbnailer.loadBigImage("http://img.example/w/images/thumb/a/ab/F.png/90px--F.png", view);
            // An empty URL requests nothing, which is why only three URIs are expected.
            thumbnailer.loadMediumImage("", view);
        } finally {
            singleton.set(null, null);
        }
        // A small image becomes a 280x140x1 thumbnail under images/thumb, and a width request
        // becomes 480px. A URL already under images/thumb is requested unchanged.
        assertEquals(Arrays.asList("http://img.example/w/images/thumb/a/ab/F.png/280x140x1-F.png",
                "http://img.example/w/images/thumb/a/ab/F.png/480px--F.png",
                "http://img.example/w/images/thumb/a/ab/F.png/90px--F.png"), requested);
    }
}
