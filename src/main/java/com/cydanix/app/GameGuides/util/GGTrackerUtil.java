/*
 * Sends named analytics events through the shared EventTracker instance. Each static method builds
 * a fresh string map of parameters and forwards it under a fixed event name. Callers pass raw
 * values, and ints and booleans are turned into strings here. A few events carry no parameters at
 * all. Three of the position-only events share one private helper, while the others build their
 * maps inline. No state is kept between calls.
 */
package com.cydanix.app.GameGuides.util;

import com.cydanix.library.tracker.EventTracker;

import java.util.HashMap;
import java.util.Map;

public class GGTrackerUtil {

//    Constants

    public static final String CONTEXT = "context";
    public static final String TYPE = "type";

    private GGTrackerUtil() {

    }

    /**
     * The type value tells whole-article bookmarks apart from section bookmarks; the dialog code
     * sends "article" or "section".
     */
    public static void articleBookmarked(String domain, String title, String type) {
        // HashMap accepts null values, so a null argument is put into the map as it is.
        Map<String, String> params = new HashMap<>();
        params.put("domain", domain);
        params.put("title", title);
        params.put("type", type);
        EventTracker.get().onEvent("ArticleBookmarked", params);
    }

    public static void bookmarksViewed(String domain, String context) {
        Map<String, String> params = new HashMap<>();
        params.put("domain", domain);
        params.put("context", context);
        EventTracker.get().onEvent("BookmarksViewed", params);
    }

    /**
     * The caller's map is passed straight through, so its keys become the event's parameters.
     */
    public static void installed(Map<String, String> params) {
        EventTracker.get().onEvent("Installed", params);
    }

    public static void homeSectionViewed(String section) {
        Map<String, String> map = new HashMap<>();
        map.put("section", section);

        EventTracker.get().onEvent("HomeSectionViewed", map);
    }

    public static void settingsOpened(String context) {
        Map<String, String> map = new HashMap<>();
        map.put("context", context);

        EventTracker.get().onEvent("SettingsOpened", map);
    }

    public static void wikiAddHomeTapped() {
        EventTracker.get().onEvent("AddWikiHomeTapped");
    }

    public static void wikiAdded(String domain, String context) {
        Map<String, String> map = new HashMap<>();
        map.put("domain", domain);
        map.put("context", context);

        EventTracker.get().onEvent("WikiAdded", map);
    }

    /**
     * The flag is sent as "yes" or "no" under the selection key.
     */
    public static void syncOpensEvent(boolean selected) {
        String selection = selected ? "yes" : "no";
        Map<String, String> map = new HashMap<>();
        map.put("selection", selection);

        EventTracker.get().onEvent("SettingsSyncOpens", map);
    }

    public static void syncNowEvent() {
        EventTracker.get().onEvent("SettingsSyncNow");
    }

    public static void wikiSearchViewed(String domain, String context, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("domain", domain);
        map.put("context", context);
        map.put("type", type);

        EventTracker.get().onEvent("WikiSearchViewed", map);
    }

    public static void wikiSearchResultsViewed(String context, String query) {
        Map<String, String> map = new HashMap<>();
        map.put("context", context);
        map.put("query", query);

        EventTracker.get().onEvent("WikiSearchResultsViewed", map);
    }

    public static void wikiViewed(String domain, String context, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("domain", domain);
        map.put("context", context);
        map.put("type", type);

        EventTracker.get().onEvent("WikiViewed", map);
    }

    /**
     * String.valueOf gives "true" or "false" for the loaded key.
     */
    public static void zeroStateTest(boolean loaded) {
        Map<String, String> map = new HashMap<>();
        map.put("loaded", String.valueOf(loaded));

        EventTracker.get().onEvent("ZeroStateTest", map);
    }

    public static void zeroHeroTapped() {
        EventTracker.get().onEvent("ZeroHeroTapped");
    }

    public static void heroHomeTapped() {
        EventTracker.get().onEvent("HeroHomeTapped");
    }

    /**
     * Builds the same one-key position map as sendPositionEvent, but inline.
     */
    public static void carouselHomeTapped(int position) {
        Map<String, String> map = new HashMap<>();
        map.put("position", String.valueOf(position));

        EventTracker.get().onEvent("CarouselHomeTapped", map);
    }

    /**
     * Used by events whose only parameter is a list position; for example, position 2 is sent as
     * "2".
     */
    private static void sendPositionEvent(String event, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("position", String.valueOf(position));

        EventTracker.get().onEvent(event, map);
    }

    public static void trendingCommunityClicked(int position) {
        sendPositionEvent("TrendingCommunitiesTapped", position);
    }

    public static void recentReleasedItemClicked(int position) {
        sendPositionEvent("RecentReleasesTapped", position);
    }

    /**
     * The position and the video title are both sent, so taps on the same slot can be told apart
     * by title.
     */
    public static void homeVideoClicked(int position, String videoTitle) {
        Map<String, String> map = new HashMap<>();
        map.put("position", String.valueOf(position));
        map.put("title", videoTitle);

        EventTracker.get().onEvent("VideoHomeTapped", map);
    }

    public static void upcomingReleasesClicked(int position) {
        sendPositionEvent("UpcomingReleasesTapped", position);
    }

    public static void moreUpcomingReleasesClicked() {
        EventTracker.get().onEvent("UpcomingReleasesMoreTapped");
    }

    public static void lessUpcomingReleasesClicked() {
        EventTracker.get().onEvent("UpcomingReleasesLessTapped");
    }
}
