/*
 * Static helpers that animate a view's height and convert dp to pixels. expand and collapse both
 * build a HeightAnimation, which sets the layout height on every frame and, at the end, puts back
 * the height the view had before any height animation began. This lets an expand interrupt a
 * collapse, or the reverse, without losing the view's own height.
 */
package com.cydanix.library.view.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * View helpers: animated expand and collapse of a view's height, and dp to pixel conversion.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Shows the view and grows its height from 0 to its measured height; at the end its own
     * layout height is restored.
     */
    public static void expand(View view, int duration, Animation.AnimationListener listener) {
        View parent = (View) view.getParent();
        int widthSpec;
        // With a parent already laid out, the view is measured at the parent's inner width. For
        // example, a parent 400 px wide with 16 px padding on each side gives an exact width of
        // 368. Otherwise the width is left unspecified.
        if (parent != null && parent.getWidth() > 0) {
            widthSpec = View.MeasureSpec.makeMeasureSpec(
                    parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        } else {
            widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        // An unspecified height yields the full height the content needs, which becomes the
        // animation's target.
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int targetHeight = view.getMeasuredHeight();

        HeightAnimation animation = new HeightAnimation(view, 0, targetHeight, false);
        // Set to 0 before the view is made visible, so it never appears at full height for one
        // frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        start(view, animation, duration, listener);
    }

    /**
     * Shrinks the view's height to 0 and then hides it (GONE); its own layout height is restored
     * so a later expand measures it again.
     */
    public static void collapse(View view, int duration, Animation.AnimationListener listener) {
        // Starts from the last measured height, so the view is expected to have been measured or
        // laid out already.
        HeightAnimation animation = new HeightAnimation(view, view.getMeasuredHeight(), 0, true);
        start(view, animation, duration, listener);
    }

    public static int dpToPx(Context context, int dp) {
        // Scales by the display density and truncates; for example, 15 dp at a density of 1.5
        // gives 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    private static void start(View view, Animation animation, int duration, Animation.AnimationListener listener) {
        animation.setDuration(duration);
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }

    private static class HeightAnimation extends Animation {
        private final View view;
        private final int startHeight;
        private final int endHeight;
        /**
         * The layout height to put back at the end, such as WRAP_CONTENT, rather than any height
         * set during an animation.
         */
        private final int layoutHeight;
        private final boolean hideOnEnd;

        HeightAnimation(View view, int startHeight, int endHeight, boolean hideOnEnd) {
            this.view = view;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
            this.hideOnEnd = hideOnEnd;
            // A height animation still running on the view holds the view's own layout height.
            Animation running = view.getAnimation();
            // When one height animation replaces another that is still running, the layout params
            // hold a height set partway through. The saved height is therefore taken over from the
            // running animation.
            if (running instanceof HeightAnimation && !running.hasEnded()) {
                layoutHeight = ((HeightAnimation) running).layoutHeight;
            } else {
                layoutHeight = view.getLayoutParams().height;
            }
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            if (interpolatedTime < 1f) {
                // Linear in the interpolated time. From 0 to 300 px, a time of 0.5 gives 150 px.
                view.getLayoutParams().height = startHeight + (int) ((endHeight - startHeight) * interpolatedTime);
            } else {
                if (hideOnEnd) {
                    view.setVisibility(View.GONE);
                }
                // At the end, a collapse hides the view first, and both directions restore the
                // saved layout height.
                view.getLayoutParams().height = layoutHeight;
            }
            view.requestLayout();
        }

        @Override
        public boolean willChangeBounds() {
            // Tells the animation framework that the view's bounds change while the animation
            // runs.
            return true;
        }
    }
}
