/*
 * Checks the home screen's navigation drawer using HomeTestCase's launch, wiki and bookmark setup
 * helpers. The fixed menu's first entry starts no activity and its second starts SettingsActivity.
 * Each saved wiki row opens the wiki from its title and the wiki's bookmarks from its icon.
 */
package com.cydanix.app.GameGuides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.cydanix.app.GameGuides.ui.AddableWikiActivity;
import com.cydanix.app.GameGuides.ui.BookmarksListActivity;
import com.cydanix.app.GameGuides.ui.SettingsActivity;

import org.junit.Test;

/** The navigation drawer: Home and Settings, and each saved wiki with its bookmarks. */
public class DrawerTest extends HomeTestCase {

    @Test
    public void homeOnlyClosesTheDrawerAndSettingsOpensTheSettings() throws Exception {
        Activity home = launch();
        ListView menu = home.findViewById(R.id.menu_listview);
        // The row view built by the adapter is passed as the clicked view.
        menu.performItemClick(menu.getAdapter().getView(0, null, menu), 0, 0);
        assertNull(nextStarted(home));

        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        Intent settings = nextStarted(home);
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
    }

    @Test
    public void aSavedWikisRowOpensTheWikiAndItsIconOpensItsBookmarks() throws Exception {
        saveWiki(4101, "Emberfall Chronicles Wiki", "emberfall.guides-host.example", 0);
        saveWiki(4103, "Runeveil Wiki", "runeveil.guides-host.example", 1);
        bookmark(4103, "runeveil.guides-host.example", 401, "Glass Isle");
        Activity home = launch();
        ListView guides = home.findViewById(R.id.browse_guides_list);
        View emberfall = guides.getAdapter().getView(0, null, guides);
        View runeveil = guides.getAdapter().getView(1, null, guides);
        // Only the wiki that has a bookmark gets the with-bookmarks icon.
        assertEquals(R.drawable.wiki_without_bookmarks_ic, icon(emberfall));
        assertEquals(R.drawable.wiki_with_bookmarks_ic, icon(runeveil));

        runeveil.findViewById(R.id.guide_title).performClick();
        // The title starts AddableWikiActivity with the wiki's title, domain and id as extras, and
        // the opened wiki then moves to the first row.
        Intent wiki = nextStarted(home);
        assertEquals(AddableWikiActivity.class.getName(), wiki.getComponent().getClassName());
        assertEquals("Runeveil Wiki", wiki.getStringExtra("title"));
        assertEquals("runeveil.guides-host.example", wiki.getStringExtra("domain"));
        assertEquals(4103, wiki.getIntExtra("wikiId", 0));
        assertEquals("Runeveil Wiki", text(guides.getAdapter().getView(0, null, guides), R.id.guide_title));

        // Fresh row views are built for each position, and each icon starts the bookmarks list
        // titled after its own row.
        for (int i = 0; i < 2; i++) {
            View row = guides.getAdapter().getView(i, null, guides);
            row.findViewById(R.id.guide_icon).performClick();
            Intent bookmarks = nextStarted(home);
            assertEquals(BookmarksListActivity.class.getName(), bookmarks.getComponent().getClassName());
            assertEquals(text(row, R.id.guide_title), bookmarks.getStringExtra("title"));
        }
    }

    private static int icon(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.guide_icon)).getDrawable()).getCreatedFromResId();
    }
}
