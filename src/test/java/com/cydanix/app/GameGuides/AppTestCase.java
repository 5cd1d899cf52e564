/*
 * A base class for app tests run under Robolectric. After each test, clearSingletons waits until
 * the app's thread pools and the main looper stay idle, shuts Parse down through reflection and
 * sets each listed class's singleton field to null. Subclasses also get helpers to switch the
 * network, start the launcher activity, read visible texts, find views and run the main looper
 * until a condition holds.
 */
package com.cydanix.app.GameGuides;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydanix.app.GameGuides.abtest.ABTestHomeScreenZeroState;
import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.util.LanguageUtils;
import com.cydanix.app.GameGuides.util.PreferenceUtils;
import com.cydanix.library.tracker.EventTracker;
import com.parse.Parse;

import bolts.Task;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/**
 * Runs the app as Android does: Robolectric creates GameGuidesApp from the manifest for each test. The app's
 * singletons and Parse outlive a test in the same class loader, so they are cleared after each one.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @After
    public void clearSingletons() throws Exception {
        // Work still running (tasks, loaders, Parse queries) would bring the cleared singletons back with this
        // test's data
        final List<ThreadPoolExecutor> pools = Arrays.asList((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR,
                pool("android.support.v4.content.ModernAsyncTask", "THREAD_POOL_EXECUTOR"),
                pool("com.parse.ParseRequest", "NETWORK_EXECUTOR"), (ThreadPoolExecutor) Task.BACKGROUND_EXECUTOR);
        // what the main looper runs may start more of it; Parse's start, queued there, must have run for destroy
        shadowOf(Looper.getMainLooper()).idle();
        // Two settled checks must pass in a row, so work started during the first pause is still
        // caught.
        waitFor("the app's background work", () -> settled(pools) && settled(pools));
        Field queue = Parse.class.getDeclaredField("eventuallyQueue");
        queue.setAccessible(true);
        // The queue is cleared through its field before destroy runs.
        queue.set(null, null);
        Method destroy = Parse.class.getDeclaredMethod("destroy");
        destroy.setAccessible(true);
        destroy.invoke(null);
        // Other static fields of these classes keep their values.
        for (Class<?> type : new Class<?>[] { DatabaseManager.class, EventTracker.class, LanguageUtils.class,
                PreferenceUtils.class, ABTestHomeScreenZeroState.class, WikiManager.class,
                com.cydanix.app.GameGuides.abtest.AmazonABTestingManager.class,
                com.cydanix.library.abtest.AmazonABTestingManager.class }) {
            for (Field field : type.getDeclaredFields()) {
                // Only static fields whose type is the class itself are cleared, which are the
                // held singleton instances.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    private static ThreadPoolExecutor pool(String type, String name) throws Exception {
        // Reads a private static field. A missing class or field throws, and the test's cleanup
        // fails with it.
        Field field = Class.forName(type).getDeclaredField(name);
        field.setAccessible(true);
        return (ThreadPoolExecutor) field.get(null);
    }

    /** Idle for a while: a task just handed to a new pool thread is not counted as active until the thread runs. */
    private static boolean settled(List<ThreadPoolExecutor> pools) {
        for (ThreadPoolExecutor pool : pools) {
            // Any running or queued task means the pools have not settled.
            if (pool.getActiveCount() != 0 || !pool.getQueue().isEmpty()) {
                return false;
            }
        }
        try {
            // The pause lets a task that was just handed to a new thread show up as active on the
            // next check.
            Thread.sleep(200);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Returns true only if the main looper is also idle after the pause.
        return shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** A device without (or again with) a network, as Utils.isNetworkConnected sees it. */
    protected static void setNetwork(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how a device with no connection is represented. Otherwise a
        // connected Wi-Fi network is reported.
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    /** The texts a person sees in a part of the screen, in layout order. */
    protected static List<String> texts(View view) {
        List<String> found = new ArrayList<String>();
        // A view that is hidden or gone hides its whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return found;
        }
        // Empty texts are skipped, and a TextView that is also a ViewGroup contributes its own
        // text first.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first in child order, which is the order of the layout.
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    /** The first view of the type in the tree, or null. */
    protected static <T> T find(View view, Class<T> type) {
        // Also checks the root view itself, and returns the first match found depth-first.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the launcher activity that the manifest names, with the launcher intent. */
    protected static Activity launch() throws ClassNotFoundException {
        Intent intent = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, resume and becoming visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds: loaders deliver there while their work runs on threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // Gives up 20 seconds after the call with an AssertionError naming what was being waited
        // for.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Runs whatever was posted to the main looper, where loader results are delivered,
            // before checking again.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
