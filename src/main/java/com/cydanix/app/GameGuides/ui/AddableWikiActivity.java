/*
 * Wiki details screen that places AddWikiFragment next to the details fragment and reacts when
 * that fragment adds the wiki.
 */
package com.cydanix.app.GameGuides.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.listener.OnWikiAddedListener;
import com.cydanix.library.ui.WikiActivity;
import com.cydanix.library.ui.WikiDetailsFragment;

public class AddableWikiActivity extends WikiActivity implements OnWikiAddedListener {
	
	@Override
	protected void addWikiDetailsFragment(Bundle extras){
		super.addWikiDetailsFragment(extras);
		
		Fragment fragment = new AddWikiFragment();
		// Same extras as the details fragment, so both describe the same wiki.
		fragment.setArguments(extras);
		
		addFragment(fragment, WikiDetailsFragment.TAG);
	}

	@Override
	public void onWikiAdded() {		
		MenuGuidesFragment menuGuidesFragment = (MenuGuidesFragment) getSupportFragmentManager().findFragmentById(R.id.menu_fragment);
		// AddWikiFragment has already changed WikiManager's list, so the menu adapter only needs
		// to redraw.
		menuGuidesFragment.getAdapter().notifyDataSetChanged();
		
		WikiManager.getInstance(this).reorderLastWikiToFront(this);
	}	
}
