/*
 * Image view that sizes itself from its measure specs. A missing height becomes half the width, a
 * missing width becomes twice the height, and the height is capped at half the screen height.
 * Screen metrics are read once at construction through the hosting Activity's window manager, so
 * the view's context must be an Activity. Any exception while measuring falls back to the parent's
 * default measurement.
 */
package com.cydanix.app.GameGuides.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.cydanix.library.view.HighlightableImageView;

public class ScaleImageView extends HighlightableImageView {

  private DisplayMetrics mMetrics;

  public ScaleImageView(Context context) {
    super(context);
    initDisplayMetrics();
  }

  public ScaleImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initDisplayMetrics();
  }

  public ScaleImageView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initDisplayMetrics();
  }

  private void initDisplayMetrics(){
    // The cast fails with ClassCastException if the context is not an Activity, which stops
    // construction.
    mMetrics = new DisplayMetrics();
    ((Activity)getContext()).getWindowManager()
            .getDefaultDisplay()
            .getMetrics(mMetrics);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    try {
      int width = View.MeasureSpec.getSize(widthMeasureSpec);
      int height = View.MeasureSpec.getSize(heightMeasureSpec);

      // Only spec sizes are read, never modes: width 600 with height 0 gives height 300, and
      // height 200 with width 0 gives width 400; both 0 stays 0x0.
      if (height == 0 && width == 0) {
        setMeasuredDimension(width, height);
      } else if (height == 0) {
        height = width / 2;
      } else if (width == 0) {
        width = height * 2;
      }

      // On a 1280 px tall screen the height is limited to 640, and the width is left as it was.
      if (height > mMetrics.heightPixels / 2) {
        height = mMetrics.heightPixels / 2;
      }
      setMeasuredDimension(width, height);

      // Writing the size back into the layout params fixes it for later layout passes; if no
      // params are set this throws, and the catch below takes over.
      getLayoutParams().height = height;
      getLayoutParams().width = width;
      setLayoutParams(getLayoutParams());
    } catch (Exception e) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
