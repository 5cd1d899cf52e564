/*
 * Drives the home screen's network-backed sections in Robolectric: the sponsored videos carousel,
 * the trending communities grid, their offline and retry states, and the section-viewed events
 * sent while scrolling. Each section is found by its fragment tag and judged by its ViewAnimator.
 * Child 1 of that animator holds the loaded items and child 2 the offline view, and loadedSection
 * and shown wait on those indices. Taps are checked through the next intent the home activity
 * starts, as returned by nextStarted. Events are checked through the live list recordEvents
 * returns, which has to be set up before launch.
 */
package com.cydanix.app.GameGuides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ViewAnimator;

import com.cydanix.app.GameGuides.ui.AddableWikiActivity;
import com.cydanix.app.GameGuides.ui.RecentReleasesFragment;
import com.cydanix.app.GameGuides.ui.SponsoredVideosFragment;
import com.cydanix.app.GameGuides.ui.TrendingCommunitiesFragment;
import com.cydanix.app.GameGuides.ui.UpcomingReleasesFragment;
import com.cydanix.app.GameGuides.view.CarouselGallery;
import com.cydanix.library.ui.OoyalaPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The home screen's network sections: videos, trending communities, their offline paths and the tracking of what is seen. */
public class HomeSectionsTest extends HomeTestCase {

    @Test
    public void tappingAHomeVideoPlaysItOnYouTubeOrInTheOoyalaPlayer() throws Exception {
        // Registers a handler for exactly this vnd.youtube URI on the shadow package manager, so
        // the app finds a player able to take it. The next test leaves it out and gets the hint
        // toast instead.
        ResolveInfo youTube = new ResolveInfo();
        youTube.activityInfo = new ActivityInfo();
        youTube.activityInfo.packageName = "com.example.videoplayer";
        youTube.activityInfo.name = "com.example.videoplayer.Player";
        shadowOf(context().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube://qE7mbRf4lTx")), youTube);
        FragmentActivity home = (FragmentActivity) launch();
        // Four videos are expected, and item 0's title is read from the view the adapter builds,
        // so it is what the user sees.
        CarouselGallery videos = loadedSection(home, SponsoredVideosFragment.TAG).findViewById(R.id.videos_carousel);
        assertEquals(4, videos.getCount());
        assertEquals("Emberfall Chronicles - Launch Trailer", text(videos.getAdapter().getView(0, null, videos), R.id.item_comic_title));

        // Position 0 is a YouTube video, so the started intent carries the same vnd.youtube URI
        // registered above.
        videos.performItemClick(null, 0, 0);
        Intent youTubeIntent = nextStarted(home);
        assertEquals("vnd.youtube://qE7mbRf4lTx", youTubeIntent.getDataString());

        // Position 2 is played in-app: the intent names OoyalaPlayerActivity and passes its embed
        // code as the embed_code extra. Building that activity from the intent proves the code
        // reaches the player view.
        videos.performItemClick(null, 2, 2);
        Intent ooyala = nextStarted(home);
        assertEquals(OoyalaPlayerActivity.class.getName(), ooyala.getComponent().getClassName());
        assertEquals("k1ZmRpNTq8vXyW0aLcD4", ooyala.getStringExtra("embed_code"));
        Activity player = Robolectric.buildActivity(OoyalaPlayerActivity.class, ooyala).setup().get();
        assertTrue(text(player.getWindow().getDecorView(), R.id.player).contains("k1ZmRpNTq8vXyW0aLcD4"));
    }

    @Test
    public void withoutAYouTubeAppAVideoTapOnlyShowsAHint() throws Exception {
        // No handler is registered here, so the tap starts nothing (nextStarted gives null) and a
        // toast says why.
        FragmentActivity home = (FragmentActivity) launch();
        CarouselGallery videos = loadedSection(home, SponsoredVideosFragment.TAG).findViewById(R.id.videos_carousel);
        videos.performItemClick(null, 0, 0);
        assertNull(nextStarted(home));
        assertEquals("Install or update YouTube to play this video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void trendingCommunitiesComeFromTheReleasesBackendAndATapOpensOne() throws Exception {
        FragmentActivity home = (FragmentActivity) launch();
        GridView grid = loadedSection(home, TrendingCommunitiesFragment.TAG).findViewById(R.id.wikicities_grid_view);
        // Names are read through the adapter's own views, in the order the grid shows them.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            names.add(text(grid.getAdapter().getView(i, null, grid), R.id.item_name));
        }
        assertEquals("[Emberfall Chronicles Wiki, Runeveil Wiki, Skyforge Tactics Wiki]", names.toString());

        // Position 1 is Runeveil Wiki, whose intent opens AddableWikiActivity with its title and
        // wikiId extras.
        grid.performItemClick(null, 1, 1);
        Intent wiki = nextStarted(home);
        assertEquals(AddableWikiActivity.class.getName(), wiki.getComponent().getClassName());
        assertEquals("Runeveil Wiki", wiki.getStringExtra("title"));
        assertEquals(4103, wiki.getIntExtra("wikiId", 0));
    }

    @Test
    public void offlineEveryNetworkSectionOffersRetryAndRetryLoadsIt() throws Exception {
        // The network is off from before launch, so every section's first load fails. The @After
        // in HomeTestCase turns it back on even if this test fails.
        setNetwork(false);
        FragmentActivity home = (FragmentActivity) launch();
        // tags and retries are parallel arrays: retries[i] is the id of the retry view inside
        // section tags[i]. The first and last sections share the id tv_retry.
        String[] tags = { SponsoredVideosFragment.TAG, RecentReleasesFragment.TAG, UpcomingReleasesFragment.TAG,
                TrendingCommunitiesFragment.TAG };
        int[] retries = { R.id.tv_retry, R.id.wikicities_try_again_view, R.id.retry_layout, R.id.tv_retry };
        // Declared final so the waitFor lambdas can read it; it holds one animator per section, in
        // the order of tags.
        final List<ViewAnimator> animators = new ArrayList<>();
        for (String tag : tags) {
            animators.add(find(home.getSupportFragmentManager().findFragmentByTag(tag).getView(), ViewAnimator.class));
        }
        // Every section must show child 2, its offline view, before the test goes on.
        waitFor("the offline views", () -> shown(animators, 2));
        // isShown also requires every ancestor to be visible, so this proves the first section's
        // offline view is on screen and not only selected in its animator.
        assertTrue(animators.get(0).getCurrentView().isShown());

        setNetwork(true);
        // The retries are clicked only after the network is back, and all four sections must then
        // reach child 1, their loaded content.
        for (int i = 0; i < tags.length; i++) {
            animators.get(i).findViewById(retries[i]).performClick();
        }
        waitFor("the sections loaded", () -> shown(animators, 1));
    }

    @Test
    public void scrollingReportsEachSectionOnceItIsSeen() throws Exception {
        // Recording starts before launch so no event sent during startup is missed.
        final List<String> events = recordEvents();
        FragmentActivity home = (FragmentActivity) launch();
        // Both sections must show their items first; the 100 ms idle then runs work they posted.
        for (String tag : new String[] { SponsoredVideosFragment.TAG, TrendingCommunitiesFragment.TAG }) {
            loadedSection(home, tag);
        }
        idleFor(100);
        View scroll = home.findViewById(R.id.scroll_view);
        // At the top of the scroll, a finger lift reports MyCommunities but not the trending
        // section further down.
        release(scroll);
        assertTrue(events.toString(), events.contains("HomeSectionViewed{section=MyCommunities}"));
        assertTrue(events.toString(), !events.contains("HomeSectionViewed{section=TrendingCommunities}"));

        // Scrolling by the full content height brings the trending section into view, and the next
        // lift reports it too.
        scroll.scrollTo(0, home.findViewById(R.id.content_layout).getHeight());
        release(scroll);
        assertTrue(events.toString(), events.contains("HomeSectionViewed{section=TrendingCommunities}"));
    }

    /** Lifts a finger from the view and lets the scroll settle. */
    private static void release(View view) {
        // Builds an ACTION_UP at (10, 10) with equal down and event times; the 200 ms idle lets
        // callbacks it posts run.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        idleFor(200);
    }

    /**
     * Returns true only when every animator shows the given child index; an empty list gives true.
     */
    private static boolean shown(List<ViewAnimator> animators, int child) {
        for (ViewAnimator animator : animators) {
            if (animator.getDisplayedChild() != child) {
                return false;
            }
        }
        return true;
    }

    /** The section's view once its items show. */
    private static View loadedSection(FragmentActivity home, String tag) {
        // The view is final for the lambda. The wait ends once the ViewAnimator found in the
        // section shows child 1, its loaded items.
        final View view = home.getSupportFragmentManager().findFragmentByTag(tag).getView();
        waitFor(tag, () -> find(view, ViewAnimator.class).getDisplayedChild() == 1);
        return view;
    }
}
