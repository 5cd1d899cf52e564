/*
 * Activity that hosts BookmarksListFragment under the tag "bookmarks" and hands it the wiki title,
 * domain and id. On first creation it adds the fragment; after recreation it finds the restored
 * one by tag.
 */
package com.cydanix.app.GameGuides.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cydanix.app.GameGuides.R;
import com.cydanix.library.ui.ArticleSearchableActivity;

public class BookmarksListActivity extends ArticleSearchableActivity {
	
	private Fragment fragment;

	@Override
    public void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);	

        setContentView(R.layout.game_guide_content, this.getClass().getSimpleName());
		setNavigationDrawer();
		
		// Only a fresh start adds the fragment; on recreation the fragment manager has restored
		// it, so adding again would create a second one.
		if(savedInstanceState == null){
			fragment = new BookmarksListFragment();
			((BookmarksListFragment)fragment).setData(getWikiTitle(), getWikiDomain(), getWikiId());
			
			getSupportFragmentManager().beginTransaction().add(R.id.fragment_menu, fragment, "bookmarks").commit();
		} else {
			// Data is passed again because this restored instance was not created here and setData
			// has not been called on it.
			fragment = getSupportFragmentManager().findFragmentByTag("bookmarks");
			((BookmarksListFragment)fragment).setData(getWikiTitle(), getWikiDomain(), getWikiId());
		}
    }
}
