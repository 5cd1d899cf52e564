/*
 * Lists the articles of one category in a tabbed pager, opened from category taps with the
 * category and categoryName extras. The pager adapter receives this activity and builds the pages.
 */
package com.cydanix.library.ui;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.viewpagerindicator.TabPageIndicator;
import com.cydanix.library.R;

public class ArticlesListActivity extends ArticleSearchableActivity {

	private String category;
	private String categoryName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_pager, getClass().getSimpleName());
		setNavigationDrawer();
		
		final Bundle extras = getIntent().getExtras();
		if (extras != null) {
			category = extras.getString("category");
			categoryName = extras.getString("categoryName");
		}	

        // The subtitle is set only when a non-empty encoded category arrived; without extras both
        // fields stay null.
        if (category != null && !"".equalsIgnoreCase(category)) {
            getSupportActionBar().setSubtitle(categoryName);
        }

        final ArticlesListPagerAdapter adapter = new ArticlesListPagerAdapter(this, getSupportFragmentManager());
        
        final ViewPager pager = (ViewPager)findViewById(R.id.pager);
        pager.setAdapter(adapter);

        final TabPageIndicator indicator = (TabPageIndicator)findViewById(R.id.indicator);
		indicator.setViewPager(pager);
	}

}
