/*
 * Supplies the two pages of a ViewPager, each a new ArticlesListFragment whose "type" argument is
 * its position. Page 0 is titled with the top_picks string and page 1 with the trending string.
 */
package com.cydanix.library.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cydanix.library.R;

class ArticlesListPagerAdapter extends FragmentPagerAdapter {

	final ArticlesListActivity activity;

	public ArticlesListPagerAdapter(ArticlesListActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = new ArticlesListFragment();
		Bundle args = new Bundle();
		// The position itself is stored as the "type" argument, so page 0 gets type 0 and page 1
		// gets type 1.
		args.putInt("type", position);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Positions other than 0 and 1 get an empty title.
		String title = "";
		if (position == 0) {
			title = (String) activity.getResources().getText(R.string.top_picks);
		}
		else if (position == 1) {
			title = (String) activity.getResources().getText(R.string.trending);
		}
		return title;
	}
}
