package com.cydanix.app.GameGuides.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.animation.ExpandAnimation;
import com.cydanix.app.GameGuides.task.DeleteArticleBookmarkTask;

/**
 * Deletes a bookmark in stages: fade the row out, run an ExpandAnimation on the button's
 * grandparent, then remove the entry and fade the row back in.
 */
class BookmarksListFragment$BookmarkAdapter$3 implements View.OnClickListener {
  final BookmarksListFragment$BookmarkAdapter adapter;

  BookmarksListFragment$BookmarkAdapter$3(BookmarksListFragment$BookmarkAdapter adapter) {
    this.adapter = adapter;
  }

  public void onClick(final View v) {
    final int intValue = (Integer)v.getTag();
    // The row layout is two levels above the delete button. The same view gets both the fade-out
    // and the fade-in.
    final LinearLayout parent = (LinearLayout)v.getParent().getParent();
    
    Animation animHide = AnimationUtils.loadAnimation(adapter.fragment.getActivity(), R.anim.fade_out);
    animHide.setRepeatCount(0);
    // Fill-after keeps the row faded between the fade-out and the following animation.
    animHide.setFillAfter(true);
    
    animHide.setAnimationListener(new Animation.AnimationListener() {
    	
		public void onAnimationStart(Animation animation) {
			
		}
		
		public void onAnimationRepeat(Animation animation) {
			
		}
		
		public void onAnimationEnd(Animation animation) {
			ExpandAnimation expandAnimation = new ExpandAnimation(((View)v.getParent().getParent()), 300);
			expandAnimation.setAnimationListener(new Animation.AnimationListener() {
				
				public void onAnimationStart(Animation animation) {
					
				}
				
				public void onAnimationRepeat(Animation animation) {
					
				}
				
				public void onAnimationEnd(Animation animation) {
					// The position was captured at click time. The size check skips removal if the
					// list has since shrunk below it.
					if(adapter.fragment.bookmarks.size() > intValue) {
					    // The task is handed the Bookmark before it is removed from the list.
					    new DeleteArticleBookmarkTask(adapter.fragment.getActivity(), adapter.fragment.bookmarks.get(intValue)).execute(new String[] {});
						adapter.fragment.bookmarks.remove(intValue);
						adapter.fragment.countView.setText(adapter.fragment.bookmarks.size() + "");
						adapter.fragment.adapter.notifyDataSetChanged();
					}
					
					// Restores visibility and margin so the row view, now bound to another
					// bookmark after notifyDataSetChanged, shows normally.
					parent.setVisibility(View.VISIBLE);
					((LinearLayout.LayoutParams)parent.getLayoutParams()).bottomMargin = 0;
					
					Animation animShow = AnimationUtils.loadAnimation(adapter.fragment.getActivity(), R.anim.fade_in);
					animShow.setRepeatCount(0);
					parent.startAnimation(animShow);
				}
			});
			v.startAnimation(expandAnimation);
		}
	});
        
    parent.startAnimation(animHide);
  }
}
