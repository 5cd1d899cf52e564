/*
 * Tests the search screen's rules for languages, stored top wikis, database upgrades and failure
 * paths, through the base class helpers that open the screen from the home action bar, submit
 * searches and read rows as "name|language|articles". Language choices live in LanguageUtils,
 * whose codes and reload flag the screen reads when it opens; the stored top wikis are read back
 * through DatabaseManager. Failures are forced either with setNetwork(false) or by routing HTTPS
 * through a proxy port that refuses connections. Each failure test then taps the status row or
 * page and checks that the retry brings the data back.
 */
package com.cydanix.app.GameGuides.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ViewAnimator;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.database.DatabaseHelper;
import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.Wiki;
import com.cydanix.app.GameGuides.util.LanguageUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The rules and error paths of the wiki search screen. */
public class WikisSearchRulesTest extends WikisSearchTestCase {

    @Test
    public void storedCodesCheckTheirLanguagesAndTheChoiceIsJoinedInListOrder() throws Exception {
        // The stored order is pt before de, yet the dialog checks German before Portuguese because
        // it follows its own list order.
        LanguageUtils.getInstance(context()).setLanguagesCodes("pt,de");
        openFromActionBar();
        Dialog dialog = openLanguageDialog();
        ListView languages = (ListView) dialog.findViewById(R.id.language_list);
        assertEquals(Arrays.asList("German", "Portuguese"), checked(languages));

        // Position 2 is French. The saved string "fr,de,pt" follows the dialog's list order, not
        // the order of taps or of the stored codes.
        tap(languages, 2);
        dialog.findViewById(R.id.done_action).performClick();
        assertEquals("fr,de,pt", LanguageUtils.getInstance(context()).getLanguagesCodes());
    }

    @Test
    public void aLanguageChangeRerunsTheSearchAndRefreshesTheStoredTopWikis() throws Exception {
        openFromActionBar();
        search("emberfall");
        assertEquals(Arrays.asList("Emberfall Chronicles Wiki|English|19"), rows());

        Dialog dialog = openLanguageDialog();
        // Position 3 is German. Done reruns the current search, so a German match joins the
        // English one.
        tap((ListView) dialog.findViewById(R.id.language_list), 3);
        dialog.findViewById(R.id.done_action).performClick();
        settle();
        assertEquals(Arrays.asList("Emberfall Chronicles Wiki|English|19", "Emberfall Chroniken Wiki|German|3"), rows());
        // The stored top wikis are refreshed for English plus German, five rows, the same five the
        // choosing-languages test shows.
        waitFor("the stored top wikis", () -> DatabaseManager.getInstance(context()).getWikisBySearch(null).size() == 5);
    }

    @Test
    public void aLanguageChoiceMadeElsewhereReloadsTheStoredTopWikis() throws Exception {
        List<Wiki> top = new ArrayList<Wiki>();
        // One stale English top wiki is stored, then the codes and reload flag are set as if the
        // language changed on another screen. Opening must discard the stale row, store the two
        // German wikis and clear the flag.
        top.add(new Wiki(4103, "Runeveil Wiki", "en", "Action adventure", "runeveil.guides-host.example"));
        DatabaseManager.getInstance(context()).createTopWikis(top);
        LanguageUtils.getInstance(context()).setLanguagesCodes("de");
        LanguageUtils.getInstance(context()).setWikisReload(true);
        openFromActionBar();

        assertEquals(Arrays.asList("Emberfall Chroniken Wiki|German|3", "Sternenklinge Wiki|German|2"), rows());
        assertEquals(2, DatabaseManager.getInstance(context()).getWikisBySearch(null).size());
        assertFalse(LanguageUtils.getInstance(context()).shouldReloadWikis());
    }

    @Test
    public void afterADatabaseUpgradeTheStoredTopWikisAreFetchedAgainOnce() throws Exception {
        // Rebuilds top_wiki with an older column set and one row, then sets version 2, so the next
        // open sees an upgrade.
        DatabaseHelper helper = new DatabaseHelper(context());
        SQLiteDatabase old = helper.getWritableDatabase();
        old.execSQL("DROP TABLE top_wiki");
        old.execSQL("CREATE TABLE top_wiki (id INTEGER PRIMARY KEY AUTOINCREMENT, wikiId INTEGER, name VARCHAR,"
                + " language VARCHAR, topic VARCHAR, domain VARCHAR, imageUrl VARCHAR, description VARCHAR)");
        old.execSQL("INSERT INTO top_wiki (wikiId, name, language, topic, domain) VALUES (4103, 'Runeveil Wiki', 'en',"
                + " 'Action adventure', 'runeveil.guides-host.example')");
        old.setVersion(2);
        helper.close();
        // After the upgrade the screen shows the server's three top wikis, not the stored Runeveil
        // row.
        List<String> server = Arrays.asList("Emberfall Chronicles Wiki|English|19", "Runeveil Wiki|English|3",
                "Skyforge Tactics Wiki|English|3");
        openFromActionBar();
        assertEquals(server, rows());

        // Opening again offline shows the same three, so the fetched list was stored and the fetch
        // is not repeated.
        setNetwork(false);
        openFromActionBar();
        assertEquals(server, rows());
    }

    @Test
    public void aSearchWithoutMatchesSaysSo() throws Exception {
        openFromActionBar();
        search("nothing like this");

        assertEquals(0, list().getCount());
        // With no matches the list is empty and the shown page holds only the message.
        assertEquals(Arrays.asList("No results"), texts(shownPage(), new ArrayList<String>()));
    }

    @Test
    public void aFailedSearchShowsTheErrorAndATapRetries() throws Exception {
        openFromActionBar();
        int closed;
        // Binding port 0 picks a free port; leaving the try closes it, so connections to it are
        // refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(closed));
        // The proxy properties make the HTTPS search fail. They are cleared in finally so that the
        // retry and later tests connect directly.
        try {
            search("runeveil");
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
        assertEquals(Arrays.asList("Something went wrong. Tap to try again."), rows());

        // The error row retries the same query, now without the proxy.
        row(0).performClick();
        settle();
        assertEquals(Arrays.asList("Runeveil Wiki|English|3"), rows());
    }

    @Test
    @Config(qualifiers = "h240dp")
    public void offlineTheNextBatchKeepsTheListAndReportsIt() throws Exception {
        // The short h240dp screen lets a selection of row 3 reach the list's end, and three
        // languages make more than one batch of four.
        LanguageUtils.getInstance(context()).setLanguagesCodes("en,de,fr");
        openFromActionBar();
        search("wiki");
        // The network goes off after the first batch, so the next batch fails while the four
        // loaded rows stay.
        setNetwork(false);
        list().setSelection(3);
        settle();
        assertEquals(Arrays.asList("Emberfall Chronicles Wiki|English|19", "Runeveil Wiki|English|3",
                "Emberfall Chroniken Wiki|German|3", "Skyforge Tactics Wiki|English|3",
                "Something went wrong. Tap to try again."), rows());

        setNetwork(true);
        // Row 4 is the status row; tapping it fetches the batch again.
        row(4).performClick();
        settle();
        list().setSelection(3);
        // Six rows with no status row means both batches loaded and the last one arrived.
        waitFor("both batches again", () -> list().getCount() == 6);
    }

    @Test
    public void offlineTheTopWikisReportItAndATapRetries() throws Exception {
        // Offline before opening, the top wikis never load, so the whole shown page carries the
        // message instead of a list.
        setNetwork(false);
        openFromActionBar();
        assertEquals(Arrays.asList("No connection. Tap to try again."), texts(shownPage(), new ArrayList<String>()));

        setNetwork(true);
        shownPage().performClick();
        settle();
        assertEquals(3, list().getCount());
    }

    private View shownPage() {
        // The page currently shown by the search animator: the list, the empty message or an
        // error.
        return ((ViewAnimator) fragment.getView().findViewById(R.id.search_animator)).getCurrentView();
    }

    private static List<String> checked(ListView list) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Views are built fresh from the adapter, and the checkbox's own text is the language
            // name.
            CheckBox box = (CheckBox) list.getAdapter().getView(i, null, list).findViewById(R.id.checkbox);
            if (box.isChecked()) {
                names.add(box.getText().toString());
            }
        }
        return names;
    }
}
