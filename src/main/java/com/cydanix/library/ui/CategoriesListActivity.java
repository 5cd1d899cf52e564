/*
 * Shows a wiki's category lists in a tabbed ViewPager fed by CategoriesPagerAdapter, optionally
 * narrowed by a tag whose display name becomes the action bar subtitle. An intent with hotPage
 * true opens on the page at index 1 instead of the first. The options menu adds an About item that
 * opens AboutActivity with this wiki's title, domain and id.
 */
package com.cydanix.library.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.viewpagerindicator.TabPageIndicator;
import com.cydanix.library.R;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.util.StyleUtils;

public class CategoriesListActivity extends ArticleSearchableActivity {

    private String tag;
    private String tagName;
    private boolean hotPage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager, getClass().getSimpleName());
        setNavigationDrawer();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            tag = extras.getString("tag");
            tagName = extras.getString("tagName");
            hotPage = extras.getBoolean("hotPage");
        }
        // A null or empty tag leaves the subtitle unset.
        if (tag != null && !"".equalsIgnoreCase(tag)) {
            getSupportActionBar().setSubtitle(tagName);
        }
        CategoriesPagerAdapter adapter = new CategoriesPagerAdapter(this, getSupportFragmentManager());
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        TabPageIndicator indicator = (TabPageIndicator) findViewById(R.id.indicator);
        indicator.setViewPager(pager);
        if (hotPage) {
            // Index 1 is the second page; HotArticlesGridFragment's more button sets hotPage to
            // land here.
            pager.setCurrentItem(1);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Id 2 is the value onOptionsItemSelected checks; the icon is tinted by StyleUtils and
        // always shown in the action bar.
        MenuItem about = menu.add(Menu.NONE, 2, Menu.NONE, R.string.about).setIcon(R.drawable.ic_action_about);
        StyleUtils.setDrawableMask(this, about.getIcon());
        MenuItemCompat.setShowAsAction(about, MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 2) {
            TrackerUtil.aboutViewed(getWikiDomain());

            Intent intent = new Intent(this, AboutActivity.class);
            intent.putExtra(TITLE_KEY, getWikiTitle());
            intent.putExtra(DOMAIN_KEY, getWikiDomain());
            intent.putExtra(WIKI_ID_KEY, getWikiId());
            startActivity(intent);
            return true;
        }
        // Any other item falls through to the base class.
        return super.onOptionsItemSelected(item);
    }

}
