/*
 * Article screen with a bookmark action in the options menu that can also show an article stored
 * as a local file. The file path comes from the "filePath" extra and, when present, replaces the
 * normal article load.
 */
package com.cydanix.app.GameGuides.ui;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.util.DialogUtils;
import com.cydanix.library.ui.ArticleActivity;
import com.cydanix.library.util.StyleUtils;
import com.cydanix.library.util.Utils;

public class BookmarkableArticleActivity extends ArticleActivity {
	
	private String filePath;

	@Override
    public void onCreate(Bundle savedInstanceState) {
		Bundle extras = getIntent().getExtras();
		if(extras != null){
			// Read before super.onCreate so the path is set before the parent's creation code
			// runs.
			this.filePath = extras.getString("filePath");
		}
						
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// 7 is the bookmark menu item id
		MenuItem item = 
			menu.add(Menu.NONE, 7, Menu.NONE, R.string.bookmark).setIcon(R.drawable.ic_bookmark);
		
		// Tints the bookmark icon with the active style mask.
		StyleUtils.setDrawableActiveMask(this, item.getIcon());
		MenuItemCompat.setShowAsAction(item, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);
        return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		
		switch (item.getItemId()) {
			case 7:
				// Without an article title the tap is ignored but still reported as handled.
				if (getArticlePage().title != null) {
					// A saved wiki opens the bookmarks dialog; otherwise the user is asked to add
					// the wiki first.
					if(WikiManager.getInstance(getApplicationContext()).isWikiWithDomainSaved(getWikiDomain())){
						DialogUtils.showBookmarksDialog(this, getArticlePage());
					} else {
						DialogUtils.showAddWikiConfirmationDialog(this, getArticlePage());
					}
				}
				handled = true;				
				break;
				
			default:
				handled = super.onOptionsItemSelected(item);
				break;
		}
		return handled;
	}
	
	@Override
	protected void loadArticle() {
		if(!Utils.isEmptyString(filePath)){
			this.getArticleWebView().loadUrl("file://" + getFilesDir().getAbsolutePath() + "/" + filePath);
		} else {
			super.loadArticle();
		}
	}
}
