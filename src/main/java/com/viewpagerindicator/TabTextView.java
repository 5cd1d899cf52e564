/*
 * Tab label for a TabPageIndicator that caps its measured width at the indicator's mMaxTabWidth
 * whenever that cap is positive, and carries the index of its page.
 */
package com.viewpagerindicator;

import android.content.Context;
import android.widget.TextView;

class TabTextView extends TextView {
	
	final TabPageIndicator indicator;
	int pageIndex;

	public TabTextView(final TabPageIndicator indicator, final Context context) {
		super(context, null, R.attr.vpiTabPageIndicatorStyle);
		this.indicator = indicator;
	}

	@Override
	public void onMeasure(final int hms, final int vms) {
		super.onMeasure(hms, vms);
		// The label first measures normally. Only when the cap is positive and the natural width
		// exceeds it does it measure again at exactly the cap. For example, a cap of 200 and a
		// natural width of 260 give 200, while a natural width of 150 stays 150.
		if(indicator.mMaxTabWidth > 0 && getMeasuredWidth() > indicator.mMaxTabWidth) {
			super.onMeasure(MeasureSpec.makeMeasureSpec(indicator.mMaxTabWidth, MeasureSpec.EXACTLY), vms);
		}
	}
	
	public int getPageIndex() { return pageIndex; }

}
