/*
 * Shows a wiki article in a WebView and lets the user adjust font size, font type, alignment, skin
 * mode and screen brightness. onCreate works out the article URL from the intent data or extras,
 * sets up the WebView with JavaScript and the PontoProtocol bridge, then starts ArticleLoadTask.
 * Display changes reach the page as Ponto.request JavaScript calls. While the options dialog is
 * open, its callbacks edit the temp* copies as a live preview; save copies them into the persisted
 * fields, and cancel replays toggles to restore the saved state. Requests coming back from the
 * page run a ponto class by reflection, then rebuild the options menu on the main thread.
 */
package com.cydanix.library.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.v4.view.MenuItemCompat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.cydanix.library.R;
import com.cydanix.library.dialog.DisplayOptionsDialog;
import com.cydanix.library.model.ArticlePage;
import com.cydanix.library.service.ResourcesIntentService;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.util.DialogUtils;
import com.cydanix.library.util.StyleUtils;
import com.cydanix.library.util.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

/**
 * Displays Wikia article
 */
public class ArticleActivity extends ArticleSearchableActivity implements DisplayOptionsDialog.OnOptionsChangeListener {

    static final String TAG = ArticleActivity.class.getCanonicalName();

    /**
     * Saved font size as a percentage, re-read from preferences on every resume; 100 is the
     * default scale.
     */
    private int fontSize = 100;
    /**
     * Font size being previewed in the display options dialog; the increase and decrease callbacks
     * keep it within 50 to 200 in steps of 10, and it reaches fontSize only on save.
     */
    private int tempFontSize;

    /**
     * Saved font type flag; when its temp copy is true the dialog shows the serif icon.
     */
    boolean fontType;
    private boolean tempFontType;

    boolean fontAlignment;
    private boolean tempFontAlignment;
    
    /**
     * Saved skin mode; tempSkinMode also lets onResume detect that the stored preference changed
     * since the last time it was seen.
     */
    boolean skinMode;
    private boolean tempSkinMode;

    WebView webView;
    /**
     * Section id from the launching intent's extras; null when the extras lack it.
     */
    String sectionId;
    ArticlePage articlePage;
    private String articleUrl;

    /**
     * Brightness chosen in the dialog as a window fraction; onOptionsSave scales it to the 0 to
     * 255 system range, so the default 0.5 becomes 127.
     */
    float brightness = 0.5f;
    /**
     * System brightness handed to the dialog; stays at 100 if the system setting cannot be read.
     */
    int systemBrightness = 100;

    private SharedPreferences preferences;
    ProgressBar spinner;

    /**
     * Created with the activity, so posted runnables run on the UI thread; PontoProtocol relies on
     * this because JavaScript interface calls arrive on a WebView background thread.
     */
    Handler handler = new Handler();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_article, getClass().getSimpleName());
        setNavigationDrawer();

        preferences = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        spinner = (ProgressBar) findViewById(R.id.spinner);

        // tempSkinMode records the mode read here so that onResume can recolour only when the
        // preference has changed since.
        skinMode = preferences.getBoolean("skinMode", false);
        tempSkinMode = skinMode;
        
        readSystemBrightness();

        // In skin mode the container takes the colour referenced by the theme's general_font
        // attribute; if the theme lacks that attribute the layout background stays.
        if (skinMode) {
            View container = findViewById(R.id.container);
            TypedValue color = new TypedValue();
            boolean attrFound = getTheme().resolveAttribute(R.attr.general_font, color, true);
            if (attrFound) {
                container.setBackgroundColor(getResources().getColor(color.resourceId));
            }
        }

        String resourceUrl = preferences.getString("resourceUrl", "");
        // ResourcesIntentService is started only while no resourceUrl is stored; the article load
        // below does not wait for it.
        if (Utils.isEmptyString(resourceUrl)) {
            startService(new Intent(this, ResourcesIntentService.class));
        }

        // force overflow menu
        try {
            // Clearing ViewConfiguration's private sHasPermanentMenuKey flag makes the action bar
            // show an overflow button even on devices with a hardware menu key; any reflection
            // failure leaves the default behaviour.
            ViewConfiguration config = ViewConfiguration.get(this);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            if (menuKeyField != null) {
                menuKeyField.setAccessible(true);
                menuKeyField.setBoolean(config, false);
            }
        } catch (Exception ex) {
            // ignore
        }

        Bundle intentExtras = getIntent().getExtras();

        // A data URI is converted first, then an extras "url" overrides it; a missing URL becomes
        // "" only when there are no extras at all, so extras without "url" and no data leave it
        // null.
        Uri uri = getIntent().getData();
        if (uri != null) {
            this.articleUrl = parseArticleUrl(uri.toString());
        }

        if (intentExtras != null) {
            if (intentExtras.containsKey("url")) {
                this.articleUrl = intentExtras.getString("url");
            }
            this.sectionId = intentExtras.getString("sectionId");

        } else {
            if (this.articleUrl == null) {
                this.articleUrl = "";
            }
        }

        // Built after URL parsing because parseArticleUrl may have just set the wiki domain.
        articlePage = new ArticlePage(this, getWikiTitle(), getWikiDomain());

        webView = (WebView) findViewById(R.id.article);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Caching is off and the cache cleared, so every load fetches the page afresh.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new ArticleWebViewClient(this));
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        webView.getSettings().setJavaScriptEnabled(true);
        // JavaScript is enabled and the bridge registered under the name the page scripts call
        // before loadArticle runs, so the page can reach PontoProtocol from its first script.
        webView.addJavascriptInterface(new PontoProtocol(this), "PontoProtocol");
        webView.clearCache(true);
        loadArticle();
    }

    private String parseArticleUrl(String url) {
        String path = url.replaceFirst("^https?://", "");
        int lastSlashOffset = path.lastIndexOf("/");
        String wikiDomain = path.indexOf("/") < 0 ? path : path.substring(0, path.indexOf("/"));
        setWikiDomain(wikiDomain);

        // With no slash after the host, the original URL, scheme included, is returned unchanged,
        // while the domain has already been set.
        if (lastSlashOffset > 0) {
            String pageName = path.substring(lastSlashOffset + 1);
            if (pageName.contains("?")) {
                pageName = pageName.substring(0, pageName.indexOf("?"));
            }

            return "https://" + getWikiDomain() + "/wikia.php?controller=GameGuides&method=getPage&page=" + pageName;

        }
        return url;
    }

    /**
     * On failure systemBrightness keeps its previous value and only an error is logged.
     */
    private void readSystemBrightness() {
        try {
            systemBrightness = android.provider.Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            Log.e(TAG, "SettingNotFoundException while getting system brightness", e);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Preferences are re-read on every resume so that saved values apply, and the temp copies
        // are reset to match them.
        this.fontSize = this.preferences.getInt("fontSize", 100);
        this.tempFontSize = this.fontSize;

        this.fontType = this.preferences.getBoolean("fontType", false);
        this.tempFontType = this.fontType;

        this.fontAlignment = this.preferences.getBoolean("fontAlignment", false);
        this.tempFontAlignment = this.fontAlignment;

        this.skinMode = this.preferences.getBoolean("skinMode", false);

        // When the stored skin mode differs from the one last seen, the container is recoloured
        // and a toggle is sent so the page flips too; if the theme attribute is missing neither
        // happens, yet tempSkinMode is still updated.
        if (this.skinMode != this.tempSkinMode) {
            View container = findViewById(R.id.container);
            TypedValue color = new TypedValue();
            boolean attrFound = getTheme().resolveAttribute(R.attr.general_font, color, true);
            if (attrFound) {
                container.setBackgroundColor(getResources().getColor(color.resourceId));
                skinModeToggle();
            }
        }
        this.tempSkinMode = this.skinMode;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        // Visibility follows the current ArticlePage: share only when it is shareable, web view
        // only with a non-empty title, sections and related pages only when they are present. The
        // menu is rebuilt after each Ponto request, so it reflects data the page filled in. The
        // ids 2 to 6 match the cases in onOptionsItemSelected.
        boolean validTitle = articlePage != null && !TextUtils.isEmpty(articlePage.title);

        addIconMenuItem(menu, 2, R.string.share, R.drawable.ic_share, articlePage.isShareable());
        addIconMenuItem(menu, 3, R.string.display_options, R.drawable.ic_font_toggle);
        addIconMenuItem(menu, 4, R.string.web_view, R.drawable.ic_web, validTitle);

        addTextMenuItem(menu, 5, R.string.sections, articlePage.hasSections());
        addTextMenuItem(menu, 6, R.string.related_pages, articlePage.hasRelatedPages());

        maskOverflowButton();

        return true;
    }

    private void addIconMenuItem(Menu menu, int menuId, int stringId, int iconId) {
        addIconMenuItem(menu, menuId, stringId, iconId, true);
    }

    /**
     * Icon items are tinted through StyleUtils and go in the action bar when there is room; text
     * items always go to the overflow menu.
     */
    private void addIconMenuItem(Menu menu, int menuId, int stringId, int iconId, boolean visible) {
        MenuItem menuItem = menu.add(Menu.NONE, menuId, Menu.NONE, stringId).setIcon(iconId);
        StyleUtils.setDrawableMask(this, menuItem.getIcon());
        MenuItemCompat.setShowAsAction(menuItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
        menuItem.setVisible(visible);
    }

    private void addTextMenuItem(Menu menu, int menuId, int stringId, boolean visible) {
        MenuItem menuItem = menu.add(Menu.NONE, menuId, Menu.NONE, stringId);
        MenuItemCompat.setShowAsAction(menuItem, MenuItemCompat.SHOW_AS_ACTION_NEVER);
        menuItem.setVisible(visible);
    }

    private void maskOverflowButton() {
        // mask the overflow button once the action bar is in place
        handler.post(new OverflowButtonMasker(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // Ids not added by this activity fall through to the superclass.
        switch (item.getItemId()) {
            case 3:
                TrackerUtil.articleDisplayOptions(articlePage.title);
                new DisplayOptionsDialog(this, R.style.Theme_Wikia_Dialog, this, fontType, fontAlignment, skinMode, systemBrightness).show();
                result = true;
                break;
            case 2:
                TrackerUtil.articleShare(articlePage.title);
                // The chooser title is the localized share label, a colon and the article title.
                startActivity(Intent.createChooser(createShareIntent(articlePage.title), getResources().getText(R.string.share) + ": " + articlePage.title));
                result = true;
                break;
            case 4:
                startActivity(createViewIntent(articlePage.title));
                result = true;
                break;
            case 5:
                DialogUtils.getSectionsDialog(this, articlePage.sections, webView).show();
                result = true;
                break;
            case 6:
                DialogUtils.showRelatedPagesDialog(this, getWikiTitle(), getWikiDomain(), articlePage.relatedPages);
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    private Intent createShareIntent(String query) {
        query = ("http://" + getWikiDomain() + "/" + articlePage.title).replaceAll(" ", "_");

        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, query);
        return intent;
    }

    /**
     * The title is encoded with Utils.encode, and the browser URL gets useskin=oasis appended.
     */
    private Intent createViewIntent(String query) {
        query = Utils.encode(query);
        return new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + getWikiDomain() + "/" + query + "?useskin=oasis"));
    }


    protected void loadArticle() {
        // Runs with the resolved articleUrl, which is "" when the activity started with neither
        // extras nor data.
        new ArticleLoadTask(this).execute(articleUrl);
    }

    protected WebView getArticleWebView() {
        return webView;
    }

    protected ArticlePage getArticlePage() {
        return articlePage;
    }

    /**
     * Sends the saved fontSize, not the previewed one; onOptionsCancel uses it to restore the
     * page.
     */
    public void setFontSize() {
        webView.loadUrl("javascript:Ponto.request('{\"target\": \"Font\", \"method\": \"setSize\", \"params\":" + fontSize + "}');");
    }

    /**
     * Toggles carry no value because the page flips its own setting; callers track parity in the
     * temp fields to keep the Java state and the page in step.
     */
    public void fontTypeToggle() {
        webView.loadUrl("javascript:Ponto.request('{\"target\": \"Font\", \"method\": \"toggleType\"}');");
    }

    public void fontAlignmentToggle() {
        webView.loadUrl("javascript:Ponto.request('{\"target\": \"Font\", \"method\": \"toggleAlignment\"}');");
    }
    
    public void skinModeToggle() {
        webView.loadUrl("javascript:Ponto.request('{\"target\": \"Skin\", \"method\": \"toggleMode\"}');");
    }

    @Override
    public void onFontSizeIncrease() {
        // The bound is checked before stepping: from 100, ten presses reach 200 and an eleventh is
        // ignored. The size is only previewed here, not saved.
        if (this.tempFontSize < 200) {
            this.tempFontSize += 10;
            webView.loadUrl("javascript:Ponto.request('{\"target\": \"Font\", \"method\": \"setSize\", \"params\":" + tempFontSize + "}');");
        }
    }

    @Override
    public void onFontSizeDecrease() {
        if (this.tempFontSize > 50) {
            this.tempFontSize -= 10;
            webView.loadUrl("javascript:Ponto.request('{\"target\": \"Font\", \"method\": \"setSize\", \"params\":" + tempFontSize + "}');");
        }
    }

    @Override
    public void onFontToggle(DisplayOptionsDialog alert) {
        // The page toggle goes first, then the flag flips, and the dialog icon follows the new
        // value.
        fontTypeToggle();
        this.tempFontType = !tempFontType;

        alert.setFontTypeDrawable(this.tempFontType ? R.drawable.ic_font_serif : R.drawable.ic_font_sansserif);
    }

    @Override
    public void onFontAlignmentToggle(DisplayOptionsDialog alert) {
        fontAlignmentToggle();
        this.tempFontAlignment = !tempFontAlignment;

        alert.setFontAlignmentDrawable(this.tempFontAlignment ? R.drawable.ic_font_justified : R.drawable.ic_font_unjustified);
    }
    
    @Override
    public void onSkinModeToggle(DisplayOptionsDialog alert) {
        skinModeToggle();
        this.tempSkinMode = !tempSkinMode;

        alert.setSkinModeDrawable(this.tempSkinMode ? R.drawable.ic_skin_light : R.drawable.ic_skin_dark);
    }

    @Override
    public void onOptionsCancel(DisplayOptionsDialog alert) {
        // revert back all changes made rather than saved to font size/font type
        this.tempFontSize = this.fontSize;
        // Font size is resent every time, but each toggle is resent only when its temp flag
        // differs from the saved one; an even number of presses leaves the page already back in
        // place.
        setFontSize();

        if (this.fontType != this.tempFontType) {
            fontTypeToggle();
        }
        this.tempFontType = this.fontType;

        if (this.fontAlignment != this.tempFontAlignment) {
            fontAlignmentToggle();
        }
        this.tempFontAlignment = this.fontAlignment;
        
        // revert back changes made to skin mode rather than saved
        if (this.skinMode != this.tempSkinMode) {
            skinModeToggle();
        }
        this.tempSkinMode = this.skinMode;


        // Clearing the window override drops any preview brightness set by onBrightnessChange.
        LayoutParams layoutParams = getWindow().getAttributes();
        // this is the way to use the system brightness settings
        layoutParams.screenBrightness = LayoutParams.BRIGHTNESS_OVERRIDE_NONE;

        getWindow().setAttributes(layoutParams);

        alert.dismiss();
    }

    @Override
    public void onOptionsSave(DisplayOptionsDialog alert) {
        // save personal preferences to shared preferences
        this.fontSize = tempFontSize;
        this.fontType = tempFontType;
        this.fontAlignment = tempFontAlignment;
        this.skinMode = tempSkinMode;

        // apply() persists in the background; onResume reads these same keys back.
        this.preferences.edit()
                .putInt("fontSize", fontSize)
                .putBoolean("fontType", fontType)
                .putBoolean("fontAlignment", fontAlignment)
                .putBoolean("skinMode", skinMode)
                .apply();

        // The cast truncates, so 0.5 × 255 = 127.5 becomes 127; brightness keeps its last preview
        // value, 0.5 if the slider was never moved. The value is written to the system setting,
        // then the window override is cleared so the new system level shows.
        systemBrightness = (int) (brightness * 255);
        Settings.System.putInt(
                getContentResolver(),
                android.provider.Settings.System.SCREEN_BRIGHTNESS,
                systemBrightness);

        LayoutParams layoutParams = getWindow().getAttributes();
        // this is the way to use the system brightness settings
        layoutParams.screenBrightness = LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        getWindow().setAttributes(layoutParams);

        alert.dismiss();
    }

    @Override
    public void onBrightnessChange(float brightness) {
        // Preview only: this sets a per-window override, which both save and cancel clear.
        this.brightness = brightness;
        LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.screenBrightness = this.brightness;
        getWindow().setAttributes(layoutParams);
    }

    static class OverflowButtonMasker implements Runnable {
        final ArticleActivity activity;

        OverflowButtonMasker(ArticleActivity activity) {
            this.activity = activity;
        }

        /**
         * On Honeycomb or later the platform action bar id is looked up by name in the android
         * package; older releases use the app's own R.id.action_bar.
         */
        public void run() {
            int action_bar_id = R.id.action_bar;
            if (Utils.isHoneycombOrHigher())
                action_bar_id = activity.getResources().getIdentifier("action_bar", "id", "android");
            StyleUtils.maskOverflowButton((ViewGroup) activity.findViewById(action_bar_id));
        }
    }

    /**
     * Holds only a reference to its activity.
     */
    public static class PontoDispatcher {
        final ArticleActivity activity;

        public PontoDispatcher(ArticleActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Registered on the WebView under the name PontoProtocol, so page scripts can call its
     * methods.
     */
    public static class PontoProtocol {
        final ArticleActivity activity;

        public PontoProtocol(ArticleActivity activity) {
            this.activity = activity;
        }

        /**
         * JS Interface method interpreting call from WebView side and executing Java methods
         * on referenced ponto objects
         *
         * @param requestId id of request from JS side
         * @param targetClassName name of the class to instantiate
         * @param methodName name of the method to invoke on instance of given class
         * @param params params to be passed to the method
         */
        @JavascriptInterface public void request(String requestId, String targetClassName, String methodName, String params, String nativePointer){
            // The target class must sit in the ponto package, with a public constructor taking an
            // ArticlePage and a declared method taking one String. requestId and nativePointer are
            // not used. The menu rebuild is posted through the activity's handler because this
            // call runs off the UI thread. Each reflection failure is only logged, and then no
            // rebuild is posted.
            try {
                Class<?> cls = Class.forName("com.cydanix.library.ponto." + targetClassName);
                Object obj = cls.getConstructor(ArticlePage.class).newInstance(activity.articlePage);
                cls.getDeclaredMethod(methodName, String.class).invoke(obj, params);
                activity.handler.post(new OptionsMenuInvalidator(this));
            } catch (InstantiationException e) {
                Log.e(ArticleActivity.TAG, "InstantiationException while executing ponto request", e);
            } catch (IllegalAccessException e) {
                Log.e(ArticleActivity.TAG, "IllegalAccessException while executing ponto request", e);
            } catch (ClassNotFoundException e) {
                Log.e(ArticleActivity.TAG, "ClassNotFoundException while executing ponto request", e);
            } catch (NoSuchMethodException e) {
                Log.e(ArticleActivity.TAG, "NoSuchMethodException while executing ponto request", e);
            } catch (IllegalArgumentException e) {
                Log.e(ArticleActivity.TAG, "IllegalArgumentException while executing ponto request", e);
            } catch (InvocationTargetException e) {
                Log.e(ArticleActivity.TAG, "InvocationTargetException while executing ponto request", e);
            }
        }


        @JavascriptInterface public void response(String params, int nativePointer, String uuid){
        }

        static class OptionsMenuInvalidator implements Runnable {
            final PontoProtocol protocol;

            OptionsMenuInvalidator(PontoProtocol protocol) {
                this.protocol = protocol;
            }

            public void run() {
                // Runs on the main thread and makes onCreateOptionsMenu run again, so item
                // visibility reflects what the ponto class wrote into the ArticlePage.
                protocol.activity.supportInvalidateOptionsMenu();
            }
        }
    }
}
