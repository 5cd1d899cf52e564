/*
 * Animates a view's layout height between 0 and a given full height, growing or shrinking. Each
 * frame scales fullHeight by the interpolated time, or by its complement when shrinking, writes it
 * into the layout params and requests layout. The constructor sets no duration, so the caller
 * supplies it with setDuration.
 */
package com.cydanix.app.GameGuides.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class DropDownAnimation extends Animation {

    int fullHeight;
    View view;
    boolean expanding; // when false we are shrinking the View

    public DropDownAnimation(View v, int h, boolean increasing)
    {
          view = v;
          fullHeight = h;
          expanding = increasing;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t)
    {
          int newHeight;
          if(expanding)
          {
                newHeight = (int) (fullHeight *  interpolatedTime);
          } else {
                // Example with fullHeight = 300 at t = 0.25: expanding gives 75, shrinking gives
                // 225. Shrinking ends at a height of 0 but leaves the visibility unchanged.
                newHeight = (int) (fullHeight * (1 - interpolatedTime));
          }
          view.getLayoutParams().height = newHeight;

          view.requestLayout();
    }

    @Override
    public void initialize(int width, int height, int parentWidth,
                int parentHeight) {

          super.initialize(width, height, parentWidth, parentHeight);        
    }

    @Override
    public boolean willChangeBounds() {
          // Returning true tells the animation framework that the view's bounds change during the
          // run.
          return true;
    }
}
