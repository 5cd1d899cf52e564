/*
 * Shows trending promoted wikis in a grid built on the same layout as the recent-releases list,
 * with items from PromotedWikiLoader. initViews sets the section header, binds a
 * PromotedWikiAdapter to getItems(), and opens the tapped wiki.
 */
package com.cydanix.app.GameGuides.ui;

import android.os.Bundle;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.adapter.PromotedWikiAdapter;
import com.cydanix.app.GameGuides.model.PromotedWiki;
import com.cydanix.app.GameGuides.util.GGTrackerUtil;
import com.cydanix.app.GameGuides.util.IntentHandler;

import java.util.List;

public class TrendingCommunitiesFragment extends
		AdapterNetworkFragment<PromotedWiki> {

	public static final String TAG = TrendingCommunitiesFragment.class
			.getCanonicalName();

	public static final String FLURRY_TAG = "TrendingCommunities";

	@Override
	public Loader<List<PromotedWiki>> onCreateLoader(int id, Bundle args) {
		return new PromotedWikiLoader(getActivity());
	}

	@Override
	protected int getLayoutId() {
		return R.layout.wikicities_fragment;
	}

	@Override
	protected int getAnimatorId() {
		return R.id.wikicities_animator;
	}

	@Override
	protected void initViews(View view) {
		TextView sectionHeader = (TextView) view
				.findViewById(R.id.section_header_text);
		// The shared layout's header is overwritten here with the trending title.
		sectionHeader.setText(getActivity().getString(
				R.string.trending_communities));

		GridView gridView = (GridView) view.findViewById(R.id.wikicities_grid_view);

		setAdapter(new PromotedWikiAdapter(getActivity(), getItems()));
		gridView.setAdapter(getAdapter());
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// position indexes getItems(), the list the adapter is built on.
				PromotedWiki wiki = getItems().get(position);
				GGTrackerUtil.trendingCommunityClicked(position);

				IntentHandler intentHandler = new IntentHandler(getActivity());
				// The source label passed here tells this entry point apart from the recent
				// releases grid, which passes its own label.
				intentHandler.startWikiActivity(wiki.getTitle(),
						wiki.getDomain(), wiki.getWikiId(), "TrendingHome");

				WikiManager manager = WikiManager.getInstance(getActivity()
						.getApplicationContext());

				// After the activity starts, a wiki the user already saved is reordered in the
				// saved list by its current position.
				if (manager.isWikiWithDomainSaved(wiki.getDomain())) {
					manager.reorderMyWikisList(
							manager.getWikiPositionByDomain(wiki.getDomain()),
							getActivity());
				}
			}
		});
	}

	@Override
	protected String getTrackedTag() {
		return FLURRY_TAG;
	}

}
