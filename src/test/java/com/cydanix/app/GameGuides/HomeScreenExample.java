/*
 * Launches the app's home screen and waits until no visible section is still on its loading child.
 * It then prints the screen's title and each fragment's texts, and draws the whole window into a
 * PNG file. NATIVE graphics mode makes Robolectric draw real pixels. The qualifiers fix a 411 ×
 * 891 dp screen at xhdpi, which is twice that in pixels.
 */
package com.cydanix.app.GameGuides;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README's start command: runs the app as Android does, lets the home screen's loads finish, prints what each
 * part shows and writes a screenshot to target/home.png. Run it alone (-Dtest=HomeScreenExample).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class HomeScreenExample extends AppTestCase {

    private static final String[] SECTIONS = { "MyCommunitiesFragment", "SponsoredVideosFragment",
            "RecentReleasesFragment", "UpcomingReleasesFragment", "TrendingCommunitiesFragment" };

    @Test
    public void start() throws Exception {
        final FragmentActivity home = (FragmentActivity) launch();
        // Polls every fragment, and any one still loading makes the condition false.
        waitFor("the home sections", () -> {
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (loading(fragment.getView())) {
                    return false;
                }
            }
            return true;
        });
        // the zero state's text comes a second after the start
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        System.out.println("Screen: " + home.getClass().getSimpleName() + " \"" + home.getTitle() + "\"");
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            String name = fragment.getClass().getSimpleName();
            // Fragments whose class name starts with Menu belong to the drawer; all others count
            // as home sections.
            String kind = name.startsWith("Menu") ? "Drawer" : "Section";
            System.out.println(kind + " " + name + ": " + texts(fragment.getView()));
        }

        View root = home.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so drawing the decor view captures the
        // whole window.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the directory the test runs in.
        File file = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** A section's animator shows its first child (the progress view) while it loads. */
    private static boolean loading(View view) {
        // isShown skips hidden animators, so a section that is not visible never holds up the
        // wait. The search goes depth first and stops at the first loading animator.
        if (view instanceof ViewAnimator && view.isShown() && ((ViewAnimator) view).getDisplayedChild() == 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (loading(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
