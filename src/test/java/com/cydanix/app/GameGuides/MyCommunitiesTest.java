/*
 * Covers My communities on the home screen: the zero state when nothing is saved, saved wikis
 * split into hero and carousel, opening one, and removing one by long press. Wikis and bookmarks
 * are seeded through HomeTestCase before launch. The wiki at position 0 shows as the hero, and the
 * others follow in the carousel ahead of an "Add wiki" tile. tiles reads the carousel as drawn,
 * and names reads the stored order from DatabaseManager. Reordering and removal reach the database
 * after the screen changes, so those checks go through waitFor.
 */
package com.cydanix.app.GameGuides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.ui.AddableWikiActivity;
import com.cydanix.app.GameGuides.ui.WikisSearchListActivity;
import com.cydanix.app.GameGuides.view.CarouselGallery;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** My communities: the zero state, the saved wikis as hero and carousel, opening and removing one. */
public class MyCommunitiesTest extends HomeTestCase {

    /**
     * Domains of the seeded wikis; the tests read them back only from rows and intents.
     */
    private static final String EMBERFALL = "emberfall.guides-host.example";
    private static final String RUNEVEIL = "runeveil.guides-host.example";
    private static final String SKYFORGE = "skyforge.guides-host.example";

    @Test
    public void withoutSavedWikisTheZeroStateShowsTheABTestText() throws Exception {
        Activity home = launch();
        // Allows 1.5 s of looper time before any visibility is read.
        idleFor(1500);
        View zeroHero = home.findViewById(R.id.zeroHeroImageView);
        assertTrue(zeroHero.isShown());
        assertFalse(home.findViewById(R.id.carousel).isShown());
        assertFalse(home.findViewById(R.id.hero_image).isShown());
        assertEquals("WHAT'S YOUR GAME?", text(home.findViewById(R.id.layout_communities_home), R.id.zeroTitleTextView));

        // The zero hero opens the wiki search with type "ZeroHero".
        zeroHero.performClick();
        Intent search = nextStarted(home);
        assertEquals(WikisSearchListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("ZeroHero", search.getStringExtra("type"));
    }

    @Test
    public void savedWikisShowAsHeroAndCarouselWhoseLastTileOpensTheWikiSearch() throws Exception {
        saveWiki(4101, "Emberfall Chronicles Wiki", EMBERFALL, 0);
        saveWiki(4103, "Runeveil Wiki", RUNEVEIL, 1);
        Activity home = launch();

        // Position 0 is the hero. The title counts it, giving 2, though the carousel holds only
        // one wiki.
        assertEquals("Emberfall Chronicles Wiki", text(home.findViewById(R.id.layout_communities_home), R.id.wiki_name_text_view));
        assertEquals("My communities (2)", text(home.findViewById(R.id.layout_communities_home), R.id.community_title_text_view));
        CarouselGallery carousel = home.findViewById(R.id.carousel);
        assertTrue(carousel.isShown());
        assertEquals("[Runeveil Wiki, Add wiki]", tiles(carousel).toString());

        // Index 1 is the trailing Add wiki tile, which opens the same search with type
        // "CarouselHome".
        carousel.performItemClick(null, 1, 1);
        Intent search = nextStarted(home);
        assertEquals(WikisSearchListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("CarouselHome", search.getStringExtra("type"));
    }

    @Test
    public void tappingACarouselWikiOpensItAndMovesItToTheFront() throws Exception {
        saveWiki(4101, "Emberfall Chronicles Wiki", EMBERFALL, 0);
        saveWiki(4103, "Runeveil Wiki", RUNEVEIL, 1);
        saveWiki(4104, "Skyforge Tactics Wiki", SKYFORGE, 2);
        Activity home = launch();
        CarouselGallery carousel = home.findViewById(R.id.carousel);

        // Carousel index 1 is Skyforge, since Emberfall is the hero. After the tap Skyforge
        // becomes the hero, the others move up in the carousel, and the stored order is rewritten
        // with Skyforge first.
        carousel.performItemClick(null, 1, 1);
        Intent wiki = nextStarted(home);
        assertEquals(AddableWikiActivity.class.getName(), wiki.getComponent().getClassName());
        assertEquals("Skyforge Tactics Wiki", wiki.getStringExtra("title"));
        assertEquals(SKYFORGE, wiki.getStringExtra("domain"));
        assertEquals(4104, wiki.getIntExtra("wikiId", 0));
        assertEquals("[Emberfall Chronicles Wiki, Runeveil Wiki, Add wiki]", tiles(carousel).toString());
        waitFor("the new order stored", () -> names(DatabaseManager.getInstance(context()).getAllMyWikis())
                .equals("[Skyforge Tactics Wiki, Emberfall Chronicles Wiki, Runeveil Wiki]"));

        // The intent alone is enough to give the wiki screen its title.
        Activity wikiScreen = Robolectric.buildActivity(AddableWikiActivity.class, wiki).setup().get();
        assertEquals("Skyforge Tactics Wiki", wikiScreen.getTitle().toString());
    }

    @Test
    public void longPressRemovesAWikiWithoutBookmarksDirectly() throws Exception {
        saveWiki(4101, "Emberfall Chronicles Wiki", EMBERFALL, 0);
        saveWiki(4103, "Runeveil Wiki", RUNEVEIL, 1);
        Activity home = launch();
        CarouselGallery carousel = home.findViewById(R.id.carousel);

        // The listener is called directly on index 0, Runeveil, and the choice dialog must name
        // that wiki.
        carousel.getOnItemLongClickListener().onItemLongClick(carousel, null, 0, 0);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertEquals("Runeveil Wiki", text(choice.getWindow().getDecorView(), R.id.wiki_title));
        choice.findViewById(R.id.remove_wiki_item).performClick();

        assertFalse(choice.isShowing());
        // No confirmation dialog follows, since the latest dialog is still the closed choice.
        assertEquals(choice, ShadowDialog.getLatestDialog());
        waitFor("the wiki deleted", () -> DatabaseManager.getInstance(context()).getMyWikiById(4103) == null);
        assertEquals("[Add wiki]", tiles(carousel).toString());
        assertEquals(1, ((ListView) home.findViewById(R.id.browse_guides_list)).getAdapter().getCount());
    }

    @Test
    public void longPressAsksFirstWhenTheWikiHasBookmarksAndRemovesThemWithItsFiles() throws Exception {
        saveWiki(4101, "Emberfall Chronicles Wiki", EMBERFALL, 0);
        saveWiki(4103, "Runeveil Wiki", RUNEVEIL, 1);
        bookmark(4101, EMBERFALL, 301, "Ashen Blade");
        // bookmark saved the article's file under a wiki_4101 directory in the app's files dir.
        File saved = new File(context().getFilesDir(), "wiki_4101");
        assertTrue(saved.isDirectory());
        Activity home = launch();

        // This time the hero is long-pressed. With one bookmark, removing it asks for confirmation
        // first, and nothing is deleted before that.
        home.findViewById(R.id.hero_image).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.remove_wiki_item).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("You have 1 bookmarks in Emberfall Chronicles Wiki. Removing the wiki deletes them too.",
                text(confirm.getWindow().getDecorView(), R.id.body_text));
        assertTrue(DatabaseManager.getInstance(context()).getMyWikiById(4101) != null);

        confirm.findViewById(R.id.confirm_delete_ok).performClick();
        // Confirming deletes the wiki row, its bookmarks and its file directory. Runeveil moves up
        // to hero, and the carousel keeps only Add wiki.
        waitFor("the wiki deleted", () -> DatabaseManager.getInstance(context()).getMyWikiById(4101) == null);
        waitFor("its files deleted", () -> !saved.exists());
        assertTrue(DatabaseManager.getInstance(context()).getWikiArticlesBookmarks(4101).isEmpty());
        assertEquals("Runeveil Wiki", text(home.findViewById(R.id.layout_communities_home), R.id.wiki_name_text_view));
        assertEquals("[Add wiki]", tiles((CarouselGallery) home.findViewById(R.id.carousel)).toString());
    }

    /** The carousel's tiles as its adapter draws them. */
    private static List<String> tiles(CarouselGallery carousel) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < carousel.getAdapter().getCount(); i++) {
            names.add(text(carousel.getAdapter().getView(i, null, carousel), R.id.item_name));
        }
        return names;
    }

    private static String names(List<MyWiki> wikis) {
        // Returns the names in list order, in List.toString form, such as "[Skyforge Tactics Wiki,
        // Emberfall Chronicles Wiki]".
        List<String> names = new ArrayList<>();
        for (MyWiki wiki : wikis) {
            names.add(wiki.getName());
        }
        return names.toString();
    }
}
