/*
 * Gives screen tests shared fixtures: one wiki's title, domain and id, a way to build that wiki's
 * screen as the app opens it, and lookups that fail the test with an AssertionError when the
 * expected screen or fragment is absent. Subclasses call wiki or open to create an activity. They
 * read the intent it started with next and pass that intent to open. This lets a test walk from
 * screen to screen without Android starting anything itself.
 */
package com.cydanix.app.GameGuides;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.cydanix.app.GameGuides.ui.AddableWikiActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


/** Helpers shared by the tests of a wiki's screens: what a screen shows, its fragments, the network switch. */
public abstract class ScreenTestCase extends AppTestCase {

    /**
     * The three fixtures are used together as the wiki under test, and subclass assertions compare
     * shown text against TITLE and DOMAIN.
     */
    protected static final String TITLE = "Emberfall Chronicles Wiki";
    protected static final String DOMAIN = "emberfall.guides-host.example";
    protected static final int ID = 4101;

    /** The wiki screen as the home screen, the drawer and the search open it (IntentHandler's extras). */
    protected static ActivityController<AddableWikiActivity> wiki(String title, String domain, int id) {
        // The extras and FLAG_ACTIVITY_CLEAR_TOP match how the screen is started in the app.
        // setup() runs create, start and resume, so the fragments exist when the caller looks them
        // up.
        Intent intent = new Intent(context(), AddableWikiActivity.class).putExtra("title", title)
                .putExtra("domain", domain).putExtra("wikiId", id).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return Robolectric.buildActivity(AddableWikiActivity.class, intent).setup();
    }

    /**
     * Builds and fully sets up any activity from an intent, usually one returned by next, and
     * returns the live instance.
     */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The next screen the activity started, checked to be the expected one. */
    protected static Intent next(Activity activity, Class<?> expected) {
        // getNextStartedActivity consumes the intent, so a second call sees the following start,
        // or null when none is left.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " but started " + intent);
        }
        return intent;
    }

    /**
     * Returns the first attached fragment of the type in fragment manager order; isInstance also
     * matches subclasses.
     */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
