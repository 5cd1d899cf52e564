/*
 * Keeps a horizontal row of text tabs in step with a ViewPager. setViewPager registers this view
 * as the pager's page listener and builds one tab per adapter page. A tab click sets the pager's
 * current item, and the pager then calls onPageSelected. That marks the tab as selected and posts
 * a scroll that centres it. onMeasure sets the width limit each tab reads during measure.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A scrollable row of tabs, one TabTextView per page title of a ViewPager. Tapping a tab shows
 * its page, and the selected tab follows the pager and is scrolled into view.
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

	/**
	 * The widest a tab may be, read by TabTextView; 0 or less means no limit.
	 */
	int mMaxTabWidth;

	/**
	 * The only child of this scroll view; it holds the tabs in page order.
	 */
	private final LinearLayout mTabLayout;
	private ViewPager mViewPager;
	private int mSelectedIndex;
	/**
	 * The scroll posted most recently; it is kept so that a newer scroll or detaching can cancel
	 * it.
	 */
	private Runnable mScrollToTab;

	private final OnClickListener mTabClickListener = new OnClickListener() {
		@Override
		public void onClick(View view) {
			// Only changes the pager; the tab's selected state follows through onPageSelected.
			mViewPager.setCurrentItem(((TabTextView) view).getPageIndex());
		}
	};

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		mTabLayout = new LinearLayout(context);
		mTabLayout.setOrientation(LinearLayout.HORIZONTAL);
		addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setViewPager(ViewPager viewPager) {
		// Passing the same pager again does nothing, so the listener is never registered twice and
		// the tabs are not rebuilt.
		if (mViewPager == viewPager) {
			return;
		}
		if (mViewPager != null) {
			mViewPager.removeOnPageChangeListener(this);
		}
		mViewPager = viewPager;
		// The pager must already have an adapter, because buildTabs reads it right away.
		mViewPager.addOnPageChangeListener(this);
		buildTabs();
	}

	private void buildTabs() {
		mTabLayout.removeAllViews();
		PagerAdapter adapter = mViewPager.getAdapter();
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			CharSequence title = adapter.getPageTitle(i);
			TabTextView tab = new TabTextView(this, getContext());
			tab.pageIndex = i;
			// A page with no title gets an empty tab.
			tab.setText(title == null ? "" : title);
			tab.setFocusable(true);
			tab.setOnClickListener(mTabClickListener);
			// A weight of 1 shares any extra width equally among the tabs when the row fills the
			// viewport.
			mTabLayout.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, 1));
		}
		// Marks the pager's current page and scrolls to it.
		selectTab(mViewPager.getCurrentItem());
		requestLayout();
	}

	private void selectTab(int index) {
		mSelectedIndex = index;
		int count = mTabLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			View tab = mTabLayout.getChildAt(i);
			boolean selected = i == index;
			tab.setSelected(selected);
			if (selected) {
				scrollToTab(tab);
			}
		}
	}

	/**
	 * Centres the tab in the row once it has been laid out.
	 */
	private void scrollToTab(final View tab) {
		if (mScrollToTab != null) {
			// Only the latest request is left to run, so a quick run of selections ends on the
			// last tab.
			removeCallbacks(mScrollToTab);
		}
		mScrollToTab = new Runnable() {
			@Override
			public void run() {
				// Centres the tab: with its left edge at 500, a width of 100 and a row 300 wide,
				// the scroll goes to 400. smoothScrollTo keeps the position within the scrollable
				// range.
				smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
				mScrollToTab = null;
			}
		};
		post(mScrollToTab);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
		// A known width is filled by the tabs; with more than one tab none may take over two thirds
		// of it, so the next tab always shows.
		setFillViewport(widthMode == MeasureSpec.EXACTLY);
		// An unspecified width gives no limit. An available width of 600 gives a limit of 400 with
		// two or more tabs, and 600 with a single tab.
		if (widthMode == MeasureSpec.UNSPECIFIED) {
			mMaxTabWidth = 0;
		} else if (mTabLayout.getChildCount() > 1) {
			mMaxTabWidth = available * 2 / 3;
		} else {
			mMaxTabWidth = available;
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Guards against a selected index beyond the tabs, such as before any tabs are built.
		if (mSelectedIndex < mTabLayout.getChildCount()) {
			scrollToTab(mTabLayout.getChildAt(mSelectedIndex));
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (mScrollToTab != null) {
			// A scroll still queued after detaching would act on a view that is off the screen.
			removeCallbacks(mScrollToTab);
			mScrollToTab = null;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		selectTab(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
