/*
 * Exercises the start of the app through HomeTestCase's launch, which counts as a launcher start,
 * whereas opening HomeActivity with a plain intent does not. The tests cover the home layout at a
 * fixed tall phone configuration, the rating question and its two follow-up dialogs, the
 * full-screen ad gated by a seconds timestamp, and a stored install referrer reported in one
 * installation event. State carries from launch to launch through the default SharedPreferences.
 * The values a test writes there before launching therefore choose the path the home screen takes.
 */
package com.cydanix.app.GameGuides;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cydanix.app.GameGuides.ui.HomeActivity;
import com.cydanix.app.GameGuides.ui.MyCommunitiesFragment;
import com.cydanix.app.GameGuides.ui.RecentReleasesFragment;
import com.cydanix.app.GameGuides.ui.SponsoredVideosFragment;
import com.cydanix.app.GameGuides.ui.TrendingCommunitiesFragment;
import com.cydanix.app.GameGuides.ui.UpcomingReleasesFragment;
import com.cydanix.library.dialog.OpinionDialog;
import com.cydanix.library.dialog.OpinionNegativeDialog;
import com.cydanix.library.dialog.OpinionPositiveDialog;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The start: the home screen, the rating question, the full-screen ad and the installation event. */
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class StartTest extends HomeTestCase {

    /**
     * The ad timestamp and the ad testing tag live in the default preferences, and tests write
     * them before launch to steer the ad logic.
     */
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context());
    }

    @Test
    public void homeScreenOpensWithItsDrawerAndFiveSections() throws Exception {
        // One saved wiki makes the drawer's guide list hold exactly one row.
        saveWiki(4103, "Runeveil Wiki", "runeveil.guides-host.example", 0);
        FragmentActivity home = (FragmentActivity) launch();

        assertEquals("Game Guides", ((AppCompatActivity) home).getSupportActionBar().getTitle());
        ListView menu = home.findViewById(R.id.menu_listview);
        // Rows come straight from the adapter's getView, so they are checked without waiting for
        // the list to lay out.
        assertEquals("Home", text(menu.getAdapter().getView(0, null, menu), R.id.menu_label));
        assertEquals("Settings", text(menu.getAdapter().getView(1, null, menu), R.id.menu_label));
        ListView guides = home.findViewById(R.id.browse_guides_list);
        assertEquals(1, guides.getAdapter().getCount());
        assertEquals("Runeveil Wiki", text(guides.getAdapter().getView(0, null, guides), R.id.guide_title));

        ViewGroup content = home.findViewById(R.id.content_layout);
        String[] tags = { MyCommunitiesFragment.TAG, SponsoredVideosFragment.TAG, RecentReleasesFragment.TAG,
                UpcomingReleasesFragment.TAG, TrendingCommunitiesFragment.TAG };
        // The portrait header drawable follows from the w411dp-h891dp qualifiers, which describe a
        // screen taller than it is wide.
        assertEquals(R.drawable.header_background_port, shadowOf(((ImageView) home.findViewById(R.id.scalable_background))
                .getDrawable()).getCreatedFromResId());
        // The content layout holds exactly the five section fragments' views, in the same order as
        // tags.
        assertEquals(tags.length, content.getChildCount());
        for (int i = 0; i < tags.length; i++) {
            assertEquals(home.getSupportFragmentManager().findFragmentByTag(tags[i]).getView(), content.getChildAt(i));
        }
    }

    @Test
    public void ratingQuestionComesOnTheThirdCountedLaunchOnly() throws Exception {
        // asked[i] is the total number of rating dialogs shown after the i-th open, so once the
        // question has appeared the count stays at one.
        int[] asked = new int[5];
        for (int i = 0; i < 5; i++) {
            if (i == 2) {
                // Opening home from inside the app (no ACTION_MAIN) is not a counted launch.
                Robolectric.buildActivity(HomeActivity.class, new Intent(context(), HomeActivity.class)).setup();
            } else {
                launch();
            }
            asked[i] = opinionDialogs();
        }
        // Trace: opens 0 and 1 are counted launches one and two. Open 2 is not counted. Open 3 is
        // the third counted launch and asks the question. Open 4 is a fourth launch and does not
        // ask again, leaving [0, 0, 0, 1, 1].
        assertEquals("[0, 0, 0, 1, 1]", java.util.Arrays.toString(asked));
        assertEquals("Do you enjoy this app?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.question));
    }

    @Test
    public void yesThenRateOpensTheAppsStorePage() throws Exception {
        // Three counted launches make the rating question show on the returned home screen.
        Activity home = thirdLaunch();
        Dialog question = answer(R.id.positive);
        // Answering yes closes the question before the follow-up dialog opens.
        assertFalse(question.isShowing());
        Dialog followUp = ShadowDialog.getLatestDialog();
        assertTrue(followUp instanceof OpinionPositiveDialog);
        assertEquals("Yes, rate it", answerText(followUp, R.id.positive));

        followUp.findViewById(R.id.positive).performClick();
        assertFalse(followUp.isShowing());
        Intent store = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The data string doubles as the failure message, so a wrong store link shows in the
        // report.
        assertTrue(store.getDataString(), store.getDataString().endsWith("details?id=com.cydanix.app.GameGuides"));
    }

    @Test
    public void noThenSendFeedbackOpensAMailToSupport() throws Exception {
        Activity home = thirdLaunch();
        answer(R.id.negative);
        Dialog followUp = ShadowDialog.getLatestDialog();
        assertTrue(followUp instanceof OpinionNegativeDialog);
        assertEquals("Send feedback", answerText(followUp, R.id.positive));

        followUp.findViewById(R.id.positive).performClick();
        Intent chooser = nextStarted(home);
        // Feedback goes through a chooser that wraps an ACTION_SEND mail; its first recipient is
        // the support_email string resource.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(context().getString(R.string.support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void theFirstRunOnlyStoresTheAdTimeAndNoAdComesWithin900Seconds() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        Activity first = launch();
        // Advancing the clock gives any delayed ad display a chance to run before the test asserts
        // that it did not.
        idleFor(100);
        assertNull(find(first.getWindow().getDecorView(), PublisherAdView.class));
        // The timestamp is in seconds, and the check allows up to five seconds between the stored
        // value and the test's own clock reading.
        assertTrue(Math.abs(prefs().getLong("ad_fullscreen_timestamp", 0) - now) < 5);

        // 890 seconds ago is still inside the 900-second wait, so the second launch also shows no
        // ad.
        prefs().edit().putLong("ad_fullscreen_timestamp", System.currentTimeMillis() / 1000 - 890).commit();
        Activity second = launch();
        idleFor(100);
        assertNull(find(second.getWindow().getDecorView(), PublisherAdView.class));
    }

    @Test
    public void after900SecondsTheAdShowsItsCountdownAndClosesItself() throws Exception {
        // Exactly 900 seconds ago already qualifies, so the wait check includes its bound.
        prefs().edit().putLong("ad_fullscreen_timestamp", System.currentTimeMillis() / 1000 - 900).commit();
        AppCompatActivity home = (AppCompatActivity) launch();
        idleFor(0);
        View container = (View) find(home.getWindow().getDecorView(), PublisherAdView.class).getParent();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertFalse(home.getSupportActionBar().isShowing());
        TextView countdown = find(container, TextView.class);
        // The countdown starts at 9 and drops by one per second, so after 3000 ms it reads 6.
        assertEquals("The ad closes in 9 seconds", countdown.getText().toString());
        idleFor(3000);
        assertEquals("The ad closes in 6 seconds", countdown.getText().toString());

        // Another 7 seconds, 10 in all, passes the end of the countdown. The ad view is detached,
        // the action bar returns and the timestamp is reset to the current time.
        idleFor(7000);
        assertNull(container.getParent());
        assertTrue(home.getSupportActionBar().isShowing());
        assertTrue(System.currentTimeMillis() / 1000 - prefs().getLong("ad_fullscreen_timestamp", 0) < 5);
    }

    @Test
    public void aTestingTagSkipsTheWaitAndTheCloseButtonClosesTheAd() throws Exception {
        prefs().edit().putString("ad_testing_tag", "qa").commit();
        // The first launch stores the ad time. The second would normally wait 900 seconds, but
        // with the tag set it shows the ad at once.
        launch();
        AppCompatActivity home = (AppCompatActivity) launch();
        idleFor(0);
        View container = (View) find(home.getWindow().getDecorView(), PublisherAdView.class).getParent();
        assertEquals(View.VISIBLE, container.getVisibility());

        // The ImageView inside the ad container acts as its close button.
        find(container, ImageView.class).performClick();
        idleFor(1000);
        assertEquals(View.GONE, container.getVisibility());
        assertNull(container.getParent());
        assertTrue(home.getSupportActionBar().isShowing());
    }

    @Test
    public void theStoredReferrerIsSentOnceWithTheInstallationEvent() throws Exception {
        context().sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=newsletter&utm_campaign=launch"));
        // The broadcast is handled before recording starts, so the events recorded afterwards come
        // only from the two launches.
        idleFor(0);
        List<String> events = recordEvents();
        launch();
        launch();
        // Other events are dropped; a single remaining Installed event across two launches shows
        // the referrer is reported once, not on every launch.
        events.removeIf(event -> !event.startsWith("Installed"));
        assertEquals(events.toString(), 1, events.size());
        assertTrue(events.get(0), events.get(0).contains("utm_source=newsletter") && events.get(0).contains("utm_campaign=launch"));
    }

    private static Activity thirdLaunch() throws Exception {
        launch();
        launch();
        return launch();
    }

    /**
     * Counts every OpinionDialog shown so far, not just those showing now, which makes the counts
     * in the rating test cumulative.
     */
    private static int opinionDialogs() {
        int count = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            count += dialog instanceof OpinionDialog ? 1 : 0;
        }
        return count;
    }

    /** Answers the rating question that is showing; returns it. */
    private static Dialog answer(int button) {
        // The latest dialog must be the question; if a follow-up dialog is on top instead, the
        // instanceof check fails the test.
        Dialog question = ShadowDialog.getLatestDialog();
        assertTrue(question instanceof OpinionDialog);
        question.findViewById(button).performClick();
        return question;
    }

    private static String answerText(Dialog dialog, int button) {
        return ((TextView) dialog.findViewById(button)).getText().toString();
    }
}
