/*
 * Uses the same bottom-margin slide as the collapse animation, but makes the view VISIBLE first so
 * the motion can be seen. A margin of 0 moves to minus the view's height, and any other margin
 * moves to 0. So a view parked at -200 slides back to 0, and one at 0 slides to -200. Whether the
 * view is hidden at the end is fixed at construction. The two-argument form hides only if the view
 * was already visible, so it works as a toggle. The three-argument form takes the choice directly.
 */
package com.cydanix.app.GameGuides.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class ExpandAnimation extends Animation {
  private LinearLayout.LayoutParams mLayoutParams;
  private View mView;
  private int mStartMargin;
  private int mEndMargin;
  private boolean mHideOnEnd = false;
  private boolean mEnded = false;

  public ExpandAnimation(View view, int duration) {
    setDuration(duration);
    mView = view;
    mLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
    // This is read before the VISIBLE call below, so it captures the visibility the view had
    // before the animation.
    mHideOnEnd = view.getVisibility() == View.VISIBLE;

    mStartMargin = mLayoutParams.bottomMargin;

    mEndMargin = mStartMargin;
    if (mEndMargin == 0) {
      mEndMargin = 0 - view.getHeight();
    }
    else {
      mEndMargin = 0;
    }
    // The view must be visible before the first frame, or the margin change could not be seen.
    view.setVisibility(View.VISIBLE);
  }

  public ExpandAnimation(View view, int duration, boolean hideOnEnd) {
    setDuration(duration);
    mView = view;
    mLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
    mHideOnEnd = hideOnEnd;

    mStartMargin = mLayoutParams.bottomMargin;

    mEndMargin = mStartMargin;
    if (mEndMargin == 0) {
      mEndMargin = 0 - view.getHeight();
    }
    else {
      mEndMargin = 0;
    }
    view.setVisibility(View.VISIBLE);
  }

  protected void applyTransformation(float interpolatedTime, Transformation t) {
    super.applyTransformation(interpolatedTime, t);
    if (interpolatedTime < 1f) {
      mLayoutParams.bottomMargin = mStartMargin + (int)((mEndMargin - mStartMargin) * interpolatedTime);
      mView.requestLayout();
    }
    else
    {
      // This guard keeps the final snap and the optional hide to a single run even when frames at
      // t = 1 repeat.
      if (!mEnded) {
        // End the animation and change the bottom margin
        mLayoutParams.bottomMargin = mEndMargin;
        mView.requestLayout();
        if (mHideOnEnd)
          mView.setVisibility(View.GONE);
        mEnded = true;
      }
    }
  }
}
