/*
 * Extends ScrollView with two notifications: raw scroll changes go to an OnScrollChangedListener,
 * and a polling Runnable reports when scrolling has settled. Polling starts only when
 * startScrollFinishedDetection is called. It records the current Y, then after each
 * DETECTION_DELAY compares it with getScrollY, and either reports the settled position or stores
 * the new Y and reposts itself. Every constructor builds the Runnable, so detection can be started
 * at any time after construction.
 */
package com.cydanix.app.GameGuides.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class EventScrollView extends ScrollView {

  private OnScrollChangedListener mOnScrollChangedListener;

  /**
   * Milliseconds between polls; a scroll counts as finished once Y is unchanged across one
   * interval.
   */
  private static final int DETECTION_DELAY = 50;
  /**
   * Y seen at the previous poll, shared between the start call and the Runnable.
   */
  int mStartScrollY;
  OnScrollFinishedListener mOnScrollEndListener;

  public interface OnScrollChangedListener {
    void onScrollChanged(int l, int t, int oldl, int oldt);
  }

  public interface OnScrollFinishedListener {
    void onScrollFinished(int scrollY);
  }

  public EventScrollView(Context context) {
    super(context);
    initScrollFinishedDetection();
  }

  public EventScrollView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initScrollFinishedDetection();
  }

  public EventScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initScrollFinishedDetection();
  }

  Runnable mDetectScrollFinished;
  private void initScrollFinishedDetection() {
    mDetectScrollFinished = new Runnable() {
      @Override
      public void run() {
        // No movement across one poll ends the loop: starting at 300 and still at 300 after 50 ms
        // calls onScrollFinished(300) and posts nothing further.
        if(mStartScrollY - getScrollY() == 0){
          if (mOnScrollEndListener != null){
            mOnScrollEndListener.onScrollFinished(mStartScrollY);
          }
        } else {
          // Still moving, so store the new Y and check again after another delay; the chain runs
          // until one poll sees no change.
          mStartScrollY = getScrollY();
          postDelayed(mDetectScrollFinished, DETECTION_DELAY);
        }
      }
    };
  }

  public void setOnScrollListener(OnScrollChangedListener listener) {
    mOnScrollChangedListener = listener;
  }

  public void setOnScrollEndListener(OnScrollFinishedListener listener){
    mOnScrollEndListener = listener;
  }

  /**
   * Nothing in this class calls this, so end detection happens only when the owner starts it.
   */
  public void startScrollFinishedDetection(){
    mStartScrollY = getScrollY();
    postDelayed(mDetectScrollFinished, DETECTION_DELAY);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (mOnScrollChangedListener != null) {
      mOnScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
    }
  }
}
