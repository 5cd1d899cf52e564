/*
 * Drives the article screen under Robolectric, where no page script runs. Each test opens an
 * article the way the app does: from a category list, from a wiki link, or from another article's
 * related list. It then plays the page's part by calling the WebView client and the PontoProtocol
 * interface directly. The PageRequests shadow records every URL the activity pushes into the
 * WebView, so the javascript: calls sent to the page can be compared with strings built by
 * request(). The static helpers are reused by the bookmark tests; they must run in the order
 * openFromList, pageLoaded, pageCalls, as loadedAshenBlade runs them.
 */
package com.cydanix.app.GameGuides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.cydanix.app.GameGuides.ui.BookmarkableArticleActivity;
import com.cydanix.library.model.Article;
import com.cydanix.library.service.ResourcesIntentService;
import com.cydanix.library.ui.ArticleActivity;
import com.cydanix.library.ui.ArticleActivity.PontoProtocol;
import com.cydanix.library.ui.ArticlesListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The article screen (issue 9), opened as the category list opens it, with the servers' pages. */
@Config(shadows = ArticleScreenTest.PageRequests.class)
public class ArticleScreenTest extends AppTestCase {

    /**
     * The wiki name and domain the list screen is opened with; later assertions expect the
     * article's title and wiki domain to echo them back.
     */
    static final String WIKI = "Emberfall Chronicles Wiki";
    static final String DOMAIN = "emberfall.guides-host.example";
    /** What the server's GameGuides.js hands over on load for Ashen Blade (no script runs under Robolectric). */
    static final String ASHEN_BLADE = "{\"title\":\"Ashen Blade\",\"id\":101,\"wikiId\":4101,\"sections\":["
            + "{\"id\":\"Obtaining\",\"title\":\"Obtaining\"},{\"id\":\"Upgrades\",\"title\":\"Upgrades\"}]}";

    /** Keeps every URL the page is asked to load, in order, with its backslash-u escapes read as the page reads them. */
    @Implements(WebView.class)
    public static class PageRequests extends ShadowWebView {
        /**
         * Filled by loadUrl in call order; requests() reads this list from the shadow of the
         * article's WebView, and last() takes its final entry.
         */
        final List<String> urls = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            Matcher escape = Pattern.compile("\\\\u([0-9a-f]{4})").matcher(url);
            StringBuilder read = new StringBuilder();
            while (escape.find()) {
                // quoteReplacement keeps a decoded dollar sign or backslash from being read by
                // appendReplacement as a group reference.
                escape.appendReplacement(read, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(escape.group(1), 16))));
            }
            // appendTail adds the text after the last escape, so a URL with no escapes is stored
            // whole.
            urls.add(escape.appendTail(read).toString());
            // The real shadow still gets the original escaped URL, so getLastLoadedUrl reports it
            // unchanged.
            super.loadUrl(url);
        }
    }

    @Test
    public void anArticleFromTheListShowsThePageAndTakesThePageData() throws Exception {
        ArticleActivity article = openFromList("Swords", "Ashen Blade");
        WebView web = webView(article);
        // The page arrives through loadDataWithBaseURL; the expected wrapper puts the downloaded
        // stylesheet from the files dir before the bundled asset stylesheet, and the downloaded
        // script last in the body.
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        String files = article.getFilesDir().getAbsolutePath();
        assertTrue(html.startsWith("<html><head><link rel=stylesheet href=\"file://" + files + "/GameGuides.css\"/>"
                + "<link rel=stylesheet href=\"file:///android_asset/style.css\"/></head><body><div id=\"gg-article\""));
        assertTrue(html.contains("<h2 id=\"Upgrades\">Upgrades</h2>"));
        assertTrue(html.endsWith("<script src=\"file://" + files + "/GameGuides.js\"></script></body></html>"));
        // Until the WebView client reports the page finished, the spinner covers the page and menu
        // items 2 and 5 stay hidden.
        assertEquals(View.VISIBLE, article.findViewById(R.id.spinner).getVisibility());
        assertEquals(View.INVISIBLE, web.getVisibility());
        Menu menu = shadowOf(article).getOptionsMenu();
        assertFalse(menu.findItem(2).isVisible());
        assertFalse(menu.findItem(5).isVisible());

        // Finishing the load swaps the spinner for the page and sends the font size to the page,
        // here 100.
        pageLoaded(article);
        assertEquals(View.GONE, article.findViewById(R.id.spinner).getVisibility());
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(request("Font", "setSize", ":100"), last(article));

        // Only once the page's data arrives are items 2, 4, 5 and 6 shown.
        pageCalls(article, ASHEN_BLADE);
        menu = shadowOf(article).getOptionsMenu();
        assertTrue(menu.findItem(2).isVisible());
        assertTrue(menu.findItem(4).isVisible());
        assertTrue(menu.findItem(5).isVisible());
        assertTrue(menu.findItem(6).isVisible());
    }

    @Test
    public void theArticleResourcesAreFetchedOnceIntoTheFilesDir() throws Exception {
        ArticleActivity article = openFromList("Swords", "Ashen Blade");
        // Opening an article queues the resources service; handleIntent runs it synchronously, so
        // the files exist by the next line.
        Intent service = shadowOf(article).getNextStartedService();
        assertEquals(ResourcesIntentService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildIntentService(ResourcesIntentService.class, service).handleIntent();

        String js = read(new File(article.getFilesDir(), "GameGuides.js"));
        assertTrue(js.contains("window.PontoProtocol.request(String(++requests), 'ArticlePage', 'setData'"));
        assertTrue(read(new File(article.getFilesDir(), "GameGuides.css")).contains("body.dark"));
        // The stored resource URL is what makes the next article skip the download, so opening
        // Frost Edge starts no service.
        assertEquals(ResourcesIntentService.RESOURCE_URL, prefs().getString("resourceUrl", null));

        ArticleActivity next = openFromList("Swords", "Frost Edge");
        assertNull(shadowOf(next).getNextStartedService());
    }

    @Test
    public void withoutNetworkNoResourcesAreStoredAndTheNextArticleTriesAgain() throws Exception {
        ArticleActivity article = openFromList("Swords", "Ashen Blade");
        Intent service = shadowOf(article).getNextStartedService();
        // Dropping the active network before the service runs makes it store neither the files nor
        // the URL preference.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildIntentService(ResourcesIntentService.class, service).handleIntent();
        assertFalse(new File(article.getFilesDir(), "GameGuides.css").exists());
        assertFalse(prefs().contains("resourceUrl"));

        // A link to a page the server lacks still starts the service again, because no resource
        // URL was stored.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + DOMAIN + "/wiki/No_Such_Page"));
        ArticleActivity missing = Robolectric.buildActivity(BookmarkableArticleActivity.class, link).setup().get();
        assertEquals(ResourcesIntentService.class.getName(), shadowOf(missing).getNextStartedService().getComponent().getClassName());
        // A failed load ends with the spinner gone and no HTML handed to the WebView.
        waitFor("the failed load", () -> missing.findViewById(R.id.spinner).getVisibility() == View.GONE);
        assertNull(shadowOf(webView(missing)).getLastLoadDataWithBaseURL());
    }

    @Test
    public void displayOptionsAreSentToThePageAndSavedOrCancelled() throws Exception {
        ArticleActivity article = loadedAshenBlade();
        // Item 3 opens the display options dialog, and each change in it is sent to the page at
        // once.
        Dialog options = openDialog(article, 3);
        // Font size moves in steps of 10, so two taps go from 100 to 110 to 120.
        options.findViewById(R.id.font_size_up).performClick();
        options.findViewById(R.id.font_size_up).performClick();
        assertEquals(request("Font", "setSize", ":120"), last(article));
        options.findViewById(R.id.font_type_toggle).performClick();
        assertEquals(request("Font", "toggleType", ""), last(article));
        options.findViewById(R.id.skin_toggle_mode).performClick();
        assertEquals(request("Skin", "toggleMode", ""), last(article));
        ((SeekBar) options.findViewById(R.id.brightness)).setProgress(80);
        assertEquals(0.8f, article.getWindow().getAttributes().screenBrightness, 0.001f);
        // Set closes the dialog and writes every option to the default shared preferences.
        options.findViewById(R.id.set).performClick();

        assertFalse(options.isShowing());
        assertEquals(120, prefs().getInt("fontSize", 0));
        assertTrue(prefs().getBoolean("fontType", false));
        assertFalse(prefs().getBoolean("fontAlignment", true));
        assertTrue(prefs().getBoolean("skinMode", false));
        assertEquals(204, Settings.System.getInt(article.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS));

        options = openDialog(article, 3);
        // Requests are counted from here, so only this dialog's calls are compared.
        int before = requests(article).size();
        options.findViewById(R.id.font_size_down).performClick();
        options.findViewById(R.id.font_alignment_toggle).performClick();
        // Cancel undoes the changes by sending the saved state back: size 120 again, and a second
        // alignment toggle that flips alignment back. Window brightness returns to -1, which
        // leaves the system brightness in charge, and the preferences keep the values from Set.
        options.findViewById(R.id.cancel).performClick();
        assertEquals(List.of(request("Font", "setSize", ":110"), request("Font", "toggleAlignment", ""),
                request("Font", "setSize", ":120"), request("Font", "toggleAlignment", "")),
                requests(article).subList(before, requests(article).size()));
        assertEquals(-1f, article.getWindow().getAttributes().screenBrightness, 0f);
        assertEquals(120, prefs().getInt("fontSize", 0));
        assertFalse(prefs().getBoolean("fontAlignment", true));
    }

    @Test
    public void theFontSizeStaysBetween50And200InStepsOf10() throws Exception {
        ArticleActivity article = loadedAshenBlade();
        Dialog options = openDialog(article, 3);
        // From 100, ten taps reach 200, so the last two of these twelve taps send nothing.
        for (int i = 0; i < 12; i++) {
            options.findViewById(R.id.font_size_up).performClick();
        }
        assertEquals(request("Font", "setSize", ":200"), last(article));
        int atMost = requests(article).size();
        // At 200 a further tap sends nothing, so the request count stays put.
        options.findViewById(R.id.font_size_up).performClick();
        assertEquals(atMost, requests(article).size());
        // From 200, fifteen taps reach 50 and the sixteenth is ignored, which adds exactly 15
        // requests.
        for (int i = 0; i < 16; i++) {
            options.findViewById(R.id.font_size_down).performClick();
        }
        assertEquals(request("Font", "setSize", ":50"), last(article));
        assertEquals(atMost + 15, requests(article).size());
    }

    @Test
    public void sectionsAndRelatedPagesOpenFromTheirDialogs() throws Exception {
        ArticleActivity article = loadedAshenBlade();
        // Item 5 lists the sections from the page data; position 1 is Upgrades, the second entry
        // in ASHEN_BLADE's sections.
        Dialog sections = openDialog(article, 5);
        ListView sectionRows = sections.findViewById(R.id.listview);
        assertEquals(2, sectionRows.getAdapter().getCount());
        int before = requests(article).size();
        sectionRows.performItemClick(null, 1, 1);
        // Picking a section sends Sections.open with the quoted section id, then dismisses the
        // dialog.
        assertEquals(request("Sections", "open", ":\"Upgrades\""), requests(article).get(before));
        assertFalse(sections.isShowing());

        // Item 6 lists related pages; tapping the first starts the app's own view-article action,
        // which open() resolves through the manifest.
        Dialog related = openDialog(article, 6);
        ListView relatedRows = related.findViewById(R.id.listview);
        assertEquals(3, relatedRows.getAdapter().getCount());
        relatedRows.performItemClick(null, 0, 0);
        Intent next = shadowOf(article).getNextStartedActivity();
        assertEquals("com.cydanix.app.GameGuides.intent.action.ACTION_VIEW_WIKIA_ARTICLE", next.getAction());
        ArticleActivity frostEdge = open(next);
        assertTrue(shadowOf(webView(frostEdge)).getLastLoadDataWithBaseURL().data.contains("data-title=\"Frost Edge\""));
        // The activity title is the wiki name, not the article name.
        assertEquals(WIKI, frostEdge.getTitle());
    }

    @Test
    public void shareSendsThePageLinkAndOpenOnTheWebUsesTheDesktopSkin() throws Exception {
        ArticleActivity article = loadedAshenBlade();
        // Item 2 wraps a send intent in a chooser; the shared link writes spaces as underscores.
        shadowOf(article).getOptionsMenu().performIdentifierAction(2, 0);
        Intent chooser = shadowOf(article).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://" + DOMAIN + "/Ashen_Blade", share.getStringExtra(Intent.EXTRA_TEXT));

        // Item 4 opens the page with spaces written as plus signs and the useskin=oasis query
        // added.
        shadowOf(article).getOptionsMenu().performIdentifierAction(4, 0);
        assertEquals(Uri.parse("http://" + DOMAIN + "/Ashen+Blade?useskin=oasis"), shadowOf(article).getNextStartedActivity().getData());
    }

    @Test
    public void aWikiLinkFromOutsideOpensThatPageThroughTheWikiApi() throws Exception {
        // The link carries an extra query parameter; the page still opens by the title in its
        // path, and The First Flame's ids 116 and 4101 appear in the page's data attributes.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + DOMAIN + "/wiki/The_First_Flame?oldid=3"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ArticleActivity article = open(link);
        String html = shadowOf(webView(article)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("data-id=\"116\" data-wiki-id=\"4101\" data-title=\"The First Flame\""));
        assertEquals(DOMAIN, article.getWikiDomain());
    }

    @Test
    public void aSecureOrHostOnlyLinkKeepsTheWikiDomain() throws Exception {
        Intent secure = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + DOMAIN + "/wiki/The_First_Flame"));
        // Built directly rather than through open(), so the wait happens here. The wiki domain
        // comes from the link's host whether the scheme is https or the link has no path.
        ArticleActivity article = Robolectric.buildActivity(BookmarkableArticleActivity.class, secure).setup().get();
        assertEquals(DOMAIN, article.getWikiDomain());
        waitFor("the article page", () -> shadowOf(webView(article)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(webView(article)).getLastLoadDataWithBaseURL().data.contains("data-title=\"The First Flame\""));

        Intent hostOnly = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + DOMAIN));
        assertEquals(DOMAIN, Robolectric.buildActivity(BookmarkableArticleActivity.class, hostOnly).setup().get().getWikiDomain());
    }

    // ---- helpers shared with the bookmark tests ----

    /** Opens the category's article list as the wiki screen does and taps the article, then opens what it starts. */
    static ArticleActivity openFromList(String category, String title) throws Exception {
        // Extras as the wiki screen passes them; the category and its display name are the same
        // string here.
        Intent listIntent = new Intent(context(), ArticlesListActivity.class).putExtra("title", WIKI).putExtra("domain", DOMAIN)
                .putExtra("category", category).putExtra("categoryName", category);
        FragmentActivity list = Robolectric.buildActivity(ArticlesListActivity.class, listIntent).setup().get();
        ListView rows = null;
        // Takes the first ListFragment among the list screen's fragments; the ternary keeps rows
        // once it is set, so later list tabs are ignored.
        for (Fragment tab : list.getSupportFragmentManager().getFragments()) {
            rows = tab instanceof ListFragment && rows == null ? ((ListFragment) tab).getListView() : rows;
        }
        // Copied into an effectively final local so the lambda can read it.
        ListView shown = rows;
        waitFor("the article list", () -> shown.getAdapter().getCount() > 0);
        // Every row whose Article name equals the title is clicked. If none matches, no activity
        // is started and open() gets nothing to resolve.
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (title.equals(((Article) rows.getAdapter().getItem(i)).name)) {
                rows.performItemClick(null, i, i);
            }
        }
        return open(shadowOf(list).getNextStartedActivity());
    }

    /** Starts the activity that the intent resolves to, as Android would, and waits for the page to be handed over. */
    static ArticleActivity open(Intent intent) throws Exception {
        // Resolving through the package manager lets implicit intents, such as a web link or the
        // app's custom action, land on whichever ArticleActivity subclass the manifest declares;
        // asSubclass fails the test if the target is some other activity.
        ResolveInfo target = context().getPackageManager().resolveActivity(intent, 0);
        Class<? extends ArticleActivity> type = Class.forName(target.activityInfo.name).asSubclass(ArticleActivity.class);
        ArticleActivity article = Robolectric.buildActivity(type, intent).setup().get();
        WebView web = webView(article);
        // A fetched article arrives through loadDataWithBaseURL and a saved copy through loadUrl,
        // so either one counts as handed over.
        waitFor("the article page", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null || shadowOf(web).getLastLoadedUrl() != null);
        return article;
    }

    /**
     * Runs the full opening sequence: open from the Swords list, finish the load, then hand over
     * ASHEN_BLADE, after which every data-dependent menu item is shown.
     */
    static ArticleActivity loadedAshenBlade() throws Exception {
        ArticleActivity article = openFromList("Swords", "Ashen Blade");
        pageLoaded(article);
        pageCalls(article, ASHEN_BLADE);
        return article;
    }

    static WebView webView(Activity article) {
        return article.findViewById(R.id.article);
    }

    /** What the WebView does when the page has loaded. */
    static void pageLoaded(Activity article) {
        WebView web = webView(article);
        // Calls the activity's own WebViewClient as the WebView would when a page finishes.
        shadowOf(web).getWebViewClient().onPageFinished(web, "about:blank");
    }

    /** The page's script handing its data over, as GameGuides.js does on load. */
    static void pageCalls(Activity article, String data) {
        ((PontoProtocol) shadowOf(webView(article)).getJavascriptInterface("PontoProtocol"))
                .request("1", "ArticlePage", "setData", data, "");
        // The interface call may post UI work such as a menu refresh to the main thread; idling
        // the looper runs that work before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Dialog openDialog(Activity activity, int menuItem) {
        // Returns the most recent dialog, which is null if no dialog has been shown yet in this
        // test, or an older dialog if this item shows none.
        shadowOf(activity).getOptionsMenu().performIdentifierAction(menuItem, 0);
        return ShadowDialog.getLatestDialog();
    }

    static List<String> requests(Activity article) {
        // Shadow.extract yields PageRequests only where the test class registers that shadow in
        // its @Config.
        return ((PageRequests) Shadow.extract(webView(article))).urls;
    }

    static String last(Activity article) {
        List<String> urls = requests(article);
        // Throws an index error if the WebView has loaded nothing yet.
        return urls.get(urls.size() - 1);
    }

    /**
     * Builds the javascript: call the activity sends. params carries its own leading colon:
     * ("Font", "setSize", ":100") gives ..."method": "setSize", "params":100}'); and empty params
     * leaves the key out.
     */
    static String request(String target, String method, String params) {
        return "javascript:Ponto.request('{\"target\": \"" + target + "\", \"method\": \"" + method + "\""
                + (params.isEmpty() ? "" : ", \"params\"" + params) + "}');";
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
