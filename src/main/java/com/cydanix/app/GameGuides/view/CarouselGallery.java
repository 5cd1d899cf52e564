/*
 * Extends Gallery with two behaviours. Each scroll-offset change is forwarded to an optional
 * OnEndScrollListener. A single tap up also replays the Gallery's down handling with the same
 * event.
 */
package com.cydanix.app.GameGuides.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

public class CarouselGallery extends Gallery {

  private OnEndScrollListener mOnEndScrollListener;

  public CarouselGallery(Context context) {
    super(context);
  }

  public CarouselGallery(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.galleryStyle);
  }

  public CarouselGallery(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    // Runs on every offset change, not only when motion stops, so the listener fires repeatedly
    // during a fling; nothing is called while no listener is set.
    super.onScrollChanged(l, t, oldl, oldt);
    if (mOnEndScrollListener != null) {
      mOnEndScrollListener.onEndScroll();
    }
  }

  public interface OnEndScrollListener {
    void onEndScroll();
  }

  public void setOnEndScrollListener(OnEndScrollListener listener) {
    mOnEndScrollListener = listener;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    // The tap result from the Gallery is kept and returned unchanged; onDown is replayed only
    // after the tap has been handled.
    boolean result = super.onSingleTapUp(e);
    onDown(e);
    return result;
  }
}
