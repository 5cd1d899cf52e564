/*
 * Shows an add button for the current wiki and saves it as one of the user's wikis when tapped.
 * onAttach keeps the host activity as OnWikiAddedListener, and onResume hides the button if a wiki
 * with this domain is already saved. addWiki starts AddMyWikiTask, inserts the wiki into
 * WikiManager's in-memory list right away, collapses the button with a toast and then tells the
 * host.
 */
package com.cydanix.app.GameGuides.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.listener.OnWikiAddedListener;
import com.cydanix.app.GameGuides.task.AddMyWikiTask;
import com.cydanix.app.GameGuides.util.GGTrackerUtil;
import com.cydanix.library.ui.BaseWikiFragment;
import com.cydanix.library.util.StyleUtils;
import com.cydanix.library.view.utils.ViewUtils;

public class AddWikiFragment extends BaseWikiFragment {
	
	private static final String logTag = AddWikiFragment.class.getSimpleName();
	
	private OnWikiAddedListener listener;
	private View addButton;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			// The host activity is the listener that addWiki notifies; a host without the
			// interface is only logged here.
			this.listener = (OnWikiAddedListener) activity;
		} catch (ClassCastException e) {
			Log.e(logTag, "Activity should implement OnWikiAddedListener", e);
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.add_wiki, container, false);
		
		setupViews(view);
					
		return view;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		if(WikiManager.getInstance(getActivity().getApplicationContext()).isWikiWithDomainSaved(getWikiDomain())){
			addButton.setVisibility(View.GONE);
		} else {
			addButton.setVisibility(View.VISIBLE);
			// Height is set back to wrap content so the button shows at its natural size after an
			// earlier collapse.
			addButton.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
	}
			
	private void setupViews(View view) {
		this.addButton = view.findViewById(R.id.btn_add_wiki);
		Drawable addWikiMeIcon = getResources().getDrawable(R.drawable.icon_pointing_right);
		StyleUtils.setDrawableActiveMask(getActivity(), addWikiMeIcon);
		
		addButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				GGTrackerUtil.wikiAddHomeTapped();
				
				addWiki();
			}
		});
	}
	
	final void addWiki() {
		WikiManager wikiManager = WikiManager.getInstance(getActivity().getApplicationContext());
		// Insert index is the current last position: with three saved wikis it is 2, so the new
		// wiki goes to index 2 and the old last one moves to 3.
		int lastPosition = wikiManager.getWikisList().size() - 1;
		MyWiki myWiki = new MyWiki(getWikiId(), getWikiTitle(), getWikiDomain(), lastPosition);
		// The task runs on its own, while the in-memory list below is updated without waiting for
		// it.
		new AddMyWikiTask(getActivity(),  myWiki).execute();
		
		wikiManager.getWikisList().add(lastPosition, myWiki);		
		GGTrackerUtil.wikiAdded(getWikiDomain(), getActivity().getClass().getSimpleName());		
		showAddedConfirmation();
		// Lets the host refresh its wiki menu.
		listener.onWikiAdded();
	}

	private void showAddedConfirmation() {
		ViewUtils.collapse(addButton, 300, null);
		Toast.makeText(getActivity(), getString(R.string.wiki_successfully_added_format, getWikiTitle()), Toast.LENGTH_SHORT).show();
	}
}
