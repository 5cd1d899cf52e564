package com.cydanix.library.tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Utility class to be used with {@link EventTracker}
 */
public class TrackerUtil {

    /**
     * Event name for tracking conversion ad action
     */
    public static final String AD_ACTION_CONVERSION = "conversion";

    /**
     * Event name for tracking impression ad action
     */
    public static final String AD_ACTION_IMPRESSION = "impression";

    /**
     * Holds only static helpers and is not instantiated.
     */
    private TrackerUtil() {
    }

    /**
     * Logs view showing about section
     *
     * @param domain domain of current Wiki
     */
    public static void aboutViewed(String domain) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("domain", domain);
        // In GaTracker each map entry becomes its own hit, so this sends action
        // "AboutViewed-domain" with the domain as label.
        EventTracker.get().onEvent("AboutViewed", details);
    }

    /**
     * Logs information about application launch (with current domain for detailed analytics)
     *
     * @param domain domain of the current Wiki
     */
    public static void appLaunch(String domain) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("domain", domain);
        EventTracker.get().onEvent("AppLaunch", details);
    }

    /**
     * Logs tapping on article search results (with all necessary parameters for composite ID)
     *
     * @param domain domain of current Wiki
     * @param title search result title
     * @param query search query
     * @param type search result type
     */
    public static void articleSearchResultTapped(String domain, String title, String query, String type) {
        // Four entries give four separate GA hits, such as "ArticleSearchResultTapped-query".
        // HashMap sets no order for them.
        Map<String, String> details = new HashMap<String, String>();
        details.put("domain", domain);
        details.put("title", title);
        details.put("query", query);
        details.put("type", type);
        EventTracker.get().onEvent("ArticleSearchResultTapped", details);
    }

    /**
     * Logs displaying article search results with a list of results (in /search)
     *
     * @param domain domain domain of current Wiki
     * @param context context in which the search was viewed
     */
    public static void articleSearchViewed(String domain, String context) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("domain", domain);
        details.put("context", context);
        EventTracker.get().onEvent("ArticleSearchViewed", details);
    }

    /**
     * Logs displaying article search result preview (in /search)
     *
     * @param domain domain of current Wiki
     * @param query search query
     */
    public static void articleSearchResultViewed(String domain, String query, String context) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("domain", domain);
        details.put("query", query);
        // The context is recorded as a third entry, alongside domain and query.
        details.put("context", context);
        EventTracker.get().onEvent("ArticleSearchResultViewed", details);
    }

    /**
     * Logs executing search (submitting search input or choosing auto-complete suggestion)
     *
     * @param domain domain of current Wiki
     * @param query search query
     */
    public static void articleSearchFromSuggestion(String domain, String query) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("domain", domain);
        details.put("query", query);
        EventTracker.get().onEvent("ArticleSearchFromSuggestion", details);
    }

    /**
     * Logs displaying an article
     *
     * @param domain domain of current Wiki
     * @param title article title domain title
     * @param context method which launched the app (prompt, other two icons, drawers etc)
     * @param type additional info about path taken (view pager, search)
     */
    public static void articleViewed(String domain, String title, String context, String type) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("domain", domain);
        details.put("title", title);
        details.put("context", context);
        details.put("type", type);
        EventTracker.get().onEvent("ArticleViewed", details);
    }

    /**
     * Logs displaying an category
     * @param domain domain of current Wiki
     * @param categoryName category name
     * @param context method which launched the screen (home -> category)
     */
    public static void categoryViewed(String domain, String categoryName, String context) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("domain", domain);
        // The category name is stored under "title", so the GA action is "CategoryViewed-title".
        details.put("title", categoryName);
        details.put("context", context);
        EventTracker.get().onEvent("CategoryViewed", details);
    }

    /**
     * Logs home screen view triggered by method described by string parameter
     *
     * @param context method(context) that caused the event (may be clicking "home" in menu, clicking logo, switching wiki, app launch
     */
    public static void homeOpened(String context) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("context", context);
        EventTracker.get().onEvent("HomeOpened", details);
    }

    /**
     * Logs positive response from satisfaction prompt
     * @param answer answer given by the user - same as title of the button clicked
     */
    public static void loveThisAppYes(String answer) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("answer", answer);
        EventTracker.get().onEvent("LoveThisAppYes", details);
    }

    /**
     * Logs negative response from satisfaction prompt
     * @param answer answer given by the user - same as title of the button clicked
     */
    public static void loveThisAppNo(String answer) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("answer", answer);
        EventTracker.get().onEvent("LoveThisAppNo", details);
    }

    /**
     * Logs main screen conversion
     *
     * @param domain current wiki in application
     */
    public static void mainScreenGGConversion(String domain) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("domain", domain);
        EventTracker.get().onEvent("MainScreenGGConversion", details);
    }

    /**
     * Logs side menu A/B test ad
     *
     * @param instrument user's test group identifier
     * @param domain current Wiki domain
     */
    public static void sideMenuGGAd(String instrument, String domain) {
        Map<String, String> details = new HashMap<String, String>();
        // Key names are used exactly as written. This one yields GA action "SideNavGG_AB1-Group",
        // with a capital G.
        details.put("Group", instrument);
        details.put("domain", domain);
        EventTracker.get().onEvent("SideNavGG_AB1", details);
    }

    /**
     * Logs information about user opening category screen
     *
     * @param domain domain of current wiki
     * @param title title of category tapped by user
     */
    public static void tagViewed(String domain, String title) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("domain", domain);
        details.put("title", title);
        EventTracker.get().onEvent("TagViewed", details);
    }

    /**
     * Logs information about user tapping video on Videos Screen.
     * @param name video title
     * @param id video id
     * @param domain domain of current wiki
     * @param position position in swipe view
     */
    public static void videosTapped(String name, String id, String domain, int position) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("title", name);
        details.put("id", id);
        details.put("domain", domain);
        // Position is converted to a string because the details map holds strings only.
        details.put("position", String.valueOf(position));
        EventTracker.get().onEvent("WikiVideosTapped", details);
    }


    /**
     * Logs information about opening language screen
     *
     * @param context method which launched screen (from home, deeplink, newly created wiki)
     */
    public static void languageViewed(String context) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("context", context);
        EventTracker.get().onEvent("LanguageViewed", details);
    }

    /**
     * Logs information about which languages user is interested in (decide to keep language or choose new ones) by submitting/refreshing data
     * @param language string built from tracking group name and language id selected by user
     */
    public static void languageChanged(String language) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("languages", language);
        EventTracker.get().onEvent("LanguageChanged", details);
    }

    /**
     * Logs state of opening application from promo using custom scheme or a branch link
     *
     * @param promo promo type (custom scheme or branch link)
     * @param promotionName name of the promotion tapped by user
     */
    public static void promoOpened(String promo, String promotionName) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("source", promo);
        // The promotion name is stored under "domain", giving GA action "PromoOpened-domain".
        details.put("domain", promotionName);
        EventTracker.get().onEvent("PromoOpened", details);
    }
    /**
     * Logs information about opening android/ios sharing dialog from single article view (including launching sharing from deeplink)
     *
     * @param title title of article of interest to user
     */
    public static void articleShare(String title) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("title", title);
        EventTracker.get().onEvent("ArticleShareTapped", details);
    }
    /**
     * Logs information about user opening display options in reading settings
     *
     * @param title title of article in which display options were opened
     */
    public static void articleDisplayOptions(String title) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("title", title);
        EventTracker.get().onEvent("DisplayOptionsOpened", details);
    }

    /**
     * Logs information about user tapping "more" item in navigation drawer
     * @param title title of "more" screen
     * @param domain current wiki
     */
    public static void moreTappedEvent(String title, String domain) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("domain", domain);
        // The title itself is the event name, so each distinct title is tracked as a separate
        // event.
        EventTracker.get().onEvent(title, details);
    }

    /**
     * Logs information about user tapping on grid item in drawer menu
     * @param title title of "more" item selected by user
     * @param domain current wiki
     * @param position position of tapped item
     */
    public static void gridItemClickedEvent(String title, String domain, int position) {
        Map<String, String> details = new HashMap<String, String>();
        // The title is used as the event name here too; position and domain are sent as two
        // entries.
        details.put("position", String.valueOf(position));
        details.put("domain", domain);
        EventTracker.get().onEvent(title, details);
    }

    /**
     * Logs brightness changed in reading settings
     */
    public static void brightnessChanged() {
        // No details are given, so EventTracker passes an empty map and GaTracker sends one
        // unlabeled hit.
        EventTracker.get().onEvent("BrightenDimSwipe");
    }

    /**
     * Logs theme changed in reading settings
     */
    public static void articleThemeChanged() {
        EventTracker.get().onEvent("DarkWhiteThemeToggle");
    }

    /**
     * Logs font size decreased in reading settings
     */
    public static void fontSizeDecreased() {
        EventTracker.get().onEvent("FontSizeDecreaseTap");
    }

    /**
     * Logs font size increased in reading settings
     */
    public static void fontSizeIncreased() {
        EventTracker.get().onEvent("FontSizeIncreaseTap");
    }

    /**
     * Logs text alignment changed in reading settings
     */
    public static void textAlignmentChanged() {
        EventTracker.get().onEvent("JustifyUnjustifyTap");
    }

    /**
     * Logs font changed in reading settings
     */
    public static void typefaceChanged() {
        EventTracker.get().onEvent("SerifSanSerifTap");
    }

    /**
     * Logs information about user opening drawer in specific context
     * @param context context in which user performed action (which is made -  opening drawer)
     */
    public static void drawerOpened(String context) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("context", context);
        EventTracker.get().onEvent("NavigationPanelOpened", details);
    }

    /**
     * Logs information about user closing drawer in specific context
     * @param context place in which user close drawer (home, article, search, languages etc)
     */
    public static void drawerClosed(final String context) {
        Map<String, String> details = new HashMap<String, String>();
        details.put("context", context);
        EventTracker.get().onEvent("NavigationPanelClosed", details);
    }

    /**
     * Logs information about locally triggered notification
     * @param id code identifying the local notification type
     */
    public static void localNotificationViewed(int id) {
        // The id is prefixed to the event name, so id 3 gives "3LocalNotificationViewed", and each
        // id is its own event.
        EventTracker.get().onEvent(id + "LocalNotificationViewed");
    }

    /**
     * Logs opening of a locally triggered notification. The name is built like the viewed event,
     * so id 3 gives "3LocalNotificationOpened".
     */
    public static void localNotificationOpened(int id) {
        EventTracker.get().onEvent(id + "LocalNotificationOpened");
    }

}
