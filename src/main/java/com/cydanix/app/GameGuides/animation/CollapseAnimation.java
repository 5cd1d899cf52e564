/*
 * Slides a view out of sight by animating the bottom margin of its LinearLayout params, then sets
 * it GONE. The constructor picks the target: a margin of 0 moves to minus the view's height, and
 * any other margin moves back to 0. applyTransformation interpolates the margin on each frame. On
 * the last frame it snaps to the target and hides the view, and it does that only once.
 */
package com.cydanix.app.GameGuides.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

public class CollapseAnimation extends Animation {
  private LinearLayout.LayoutParams mLayoutParams;
  private View mView;
  private int mStartMargin;
  private int mEndMargin;
  private boolean mCollapsed;

  public CollapseAnimation(View view, int duration)
  {
    setDuration(duration);
    mView = view;
    // The cast assumes the view's parent is a LinearLayout; any other params type throws
    // ClassCastException here.
    mLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
    mStartMargin = mLayoutParams.bottomMargin;

    mEndMargin = mStartMargin;
    if (mEndMargin == 0) {
      // If the view has not been laid out yet, getHeight() returns 0, so the target is also 0 and
      // the margin never moves. Example: a height of 200 gives a target of -200.
      mEndMargin = 0 - view.getHeight();
    }
    else {
      mEndMargin = 0;
    }
  }

  protected void applyTransformation(float interpolatedTime, Transformation t) {
    super.applyTransformation(interpolatedTime, t);
    if (interpolatedTime < 1f) {
      // Linear interpolation: with a start of 0, an end of -200 and t = 0.5, the margin is 0 +
      // (int)(-200 * 0.5) = -100.
      mLayoutParams.bottomMargin = mStartMargin + (int)((mEndMargin - mStartMargin) * interpolatedTime);
      mView.requestLayout();
    }
    else
    {
      // The framework can call again at t = 1, so the flag makes the final snap and the GONE
      // happen only the first time.
      if (!mCollapsed) {
        // End the animation and change the bottom margin
        mLayoutParams.bottomMargin = mEndMargin;
        mView.requestLayout();
        mView.setVisibility(View.GONE);
        mCollapsed = true;
      }
    }
  }
}
