/*
 * A base screen whose content sits inside a DrawerLayout. Subclasses call setContentView(layout,
 * name) first, because it creates drawerLayout. They then call setNavigationDrawer, which links an
 * ActionBarDrawerToggle to that layout and to the action bar. The toggle then needs the
 * post-create, configuration and options-item callbacks passed on to it. Drawer open and close
 * events are reported with the stored screen name.
 */
package com.cydanix.library.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.cydanix.library.R;
import com.cydanix.library.tracker.TrackerUtil;

/**
 * Places each screen's layout in the content of a drawer layout whose drawer holds the app's menu,
 * and opens or closes the drawer from the action bar's home button.
 */
public class NavigationDrawerActivity extends BaseActivity {

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private String screenName;

    /**
     * Inflates the layout into the drawer layout's content; the screen name is reported with the
     * drawer's open and close events.
     */
    public void setContentView(int layoutResId, String screenName) {
        // Stored before the layout exists, because the toggle's callbacks read it whenever the
        // drawer moves.
        this.screenName = screenName;
        // The wrapper layout replaces any earlier content, and drawerLayout then refers to the new
        // one.
        super.setContentView(R.layout.activity_navigation_drawer);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        ViewGroup content = (ViewGroup) findViewById(R.id.drawer_content_frame);
        getLayoutInflater().inflate(layoutResId, content, true);
    }

    /**
     * Needs setContentView to have run and a support action bar to exist; otherwise drawerLayout
     * or the action bar is null.
     */
    public void setNavigationDrawer() {
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                TrackerUtil.drawerOpened(screenName);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                TrackerUtil.drawerClosed(screenName);
            }
        };
        // Without this listener, the toggle's indicator and the tracking callbacks never see the
        // drawer move.
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        // Brings the home indicator in line with whether the drawer is open at this moment.
        drawerToggle.syncState();
    }

    public void closeNavigationDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * Adds a view above the content and the drawer, filling the screen.
     */
    public void addViewToDrawerLayout(View view) {
        // DrawerLayout lays a child that is not a drawer out over the whole layout, with later
        // children drawn on top.
        drawerLayout.addView(view);
    }

    public void removeViewFromDrawerLayout(View view) {
        drawerLayout.removeView(view);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The drawer's open state is restored by then, so the indicator matches it.
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Lets the toggle update its indicator for the new configuration. Until
        // setNavigationDrawer runs, the toggle is null and this is skipped.
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A tap on the home button goes to the toggle, which opens or closes the drawer and
        // consumes the event.
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
