package com.cydanix.app.GameGuides.ui;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.cydanix.app.GameGuides.animation.ExpandAnimation;
import com.cydanix.app.GameGuides.database.Bookmark;

/**
 * Toggles a row's bookmark panel with an ExpandAnimation of length 300.
 */
class BookmarksListFragment$BookmarkAdapter$2 implements View.OnClickListener {
  final BookmarksListFragment$BookmarkAdapter adapter;

  BookmarksListFragment$BookmarkAdapter$2(BookmarksListFragment$BookmarkAdapter adapter) {
    this.adapter = adapter;
  }

  public void onClick(final View v) {
  	// The button stays disabled until the animation ends, so a second tap cannot start another
  	// animation while the expanded flag is still unchanged.
  	v.setEnabled(false);
  	
  	// tag keys as set by the adapter's getView
  	final View tag = (View)v.getTag(2131427518);
	final LinearLayout bookmarkLayout = (LinearLayout)v.getTag(2131427517);
    // These three keys must equal the ones set on the expand button in getView.
    final int intValue = (Integer)v.getTag(2131427516);

    ExpandAnimation expandAnimation = new ExpandAnimation(bookmarkLayout, 300, adapter.fragment.bookmarks.get(intValue).isExpanded());
    expandAnimation.setAnimationListener(new Animation.AnimationListener() {
	
		public void onAnimationStart(Animation animation) {
	
		}
	
		public void onAnimationRepeat(Animation animation) {
	
		}
	
		// The expanded flag flips only here, so the flag passed to ExpandAnimation above is the
		// state before the tap.
		public void onAnimationEnd(Animation animation) {
			if(((Bookmark) adapter.fragment.bookmarks.get(intValue)).isExpanded()) {
				tag.setVisibility(View.INVISIBLE);
				((Bookmark) adapter.fragment.bookmarks.get(intValue)).setExpanded(false);
			} else {
				tag.setVisibility(View.VISIBLE);
				((Bookmark) adapter.fragment.bookmarks.get(intValue)).setExpanded(true);
			}
			v.setEnabled(true);
		}
	});
	bookmarkLayout.startAnimation(expandAnimation);
  }
}
