/*
 * Shows up to six promoted game wikis that are already released, fetched with the Parse SDK, in a
 * grid inside a view animator. Loading starts in onActivityCreated unless a retained or saved list
 * already exists. loadReleases queries promotion records whose linked wiki is in English or the
 * device language. onReleasesFetched then builds PromotedWiki objects, sorts them, drops duplicate
 * games, trims the list and hands it to showReleases. The wikis list is shared by the grid
 * adapter, the click listener and state saving; it is replaced whole on each fetch and the adapter
 * is rebuilt around it. Each change of the displayed animator child is followed by a height report
 * to the host activity.
 */
package com.cydanix.app.GameGuides.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ViewAnimator;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.adapter.PromotedWikiAdapter;
import com.cydanix.app.GameGuides.model.Language;
import com.cydanix.app.GameGuides.model.PromotedWiki;
import com.cydanix.app.GameGuides.model.PromotedWiki.ReleaseSeason;
import com.cydanix.app.GameGuides.util.GGTrackerUtil;
import com.cydanix.app.GameGuides.util.IntentHandler;
import com.cydanix.app.GameGuides.util.LanguageUtils;
import com.cydanix.library.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class RecentReleasesFragment extends TrackableFragment {

	public static final String TAG = RecentReleasesFragment.class
			.getCanonicalName();

	public static final String FLURRY_TAG = "RecentReleases";

	private static final String RECENT_RELEASES_KEY = "recent_releases";

	/**
	 * Upper bound on how many releases stay in the list after sorting and de-duplication.
	 */
	private static final int NR_RELEASES = 6;

	private GridView gridView;

	/**
	 * Null until a fetch completes or a saved list is restored; onActivityCreated uses that null
	 * to decide whether to query the server.
	 */
	ArrayList<PromotedWiki> wikis;

	private PromotedWikiAdapter adapter;

	ViewAnimator animator;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining the instance keeps wikis across configuration changes, so onActivityCreated
		// can show it without a new query.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.wikicities_fragment, container,
				false);
		animator = (ViewAnimator) view.findViewById(R.id.wikicities_animator);

		setupRetryButton(view);
		setupGridView(view);

		trackHeightChange(animator);

		return view;
	}

	private void setupRetryButton(View view) {
		LinearLayout retryBtn = (LinearLayout) view
				.findViewById(R.id.wikicities_try_again_view);
		retryBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Child 0 is shown while the retried query runs; the result later switches to
				// child 1 or 2.
				animator.setDisplayedChild(0);
				trackHeightChange(animator);
				loadReleases();

			}
		});
	}

	private void setupGridView(View view) {
		gridView = (GridView) view.findViewById(R.id.wikicities_grid_view);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// position indexes straight into wikis, the same list the adapter was built from
				// in showReleases.
				PromotedWiki wiki = wikis.get(position);
				GGTrackerUtil.recentReleasedItemClicked(position);
				IntentHandler intentHandler = new IntentHandler(getActivity());
				intentHandler.startWikiActivity(wiki.getTitle(),
						wiki.getDomain(), wiki.getWikiId(), "RecentHome");

				WikiManager manager = WikiManager.getInstance(getActivity()
						.getApplicationContext());

				// After the wiki opens, a wiki the user has already saved is moved within the
				// saved list, using its current position.
				if (manager.isWikiWithDomainSaved(wiki.getDomain())) {
					manager.reorderMyWikisList(
							manager.getWikiPositionByDomain(wiki.getDomain()),
							getActivity());
				}
			}
		});
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// A retained instance is tried first, then the saved bundle, and only then the network.
		if (wikis != null) {
			showReleases();
		} else if (savedInstanceState != null
				&& savedInstanceState.containsKey(RECENT_RELEASES_KEY)) {
			wikis = savedInstanceState
					.getParcelableArrayList(RECENT_RELEASES_KEY);
			showReleases();
		} else {
			loadReleases();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Skipped while nothing has loaded, so a later restore without the key falls through to a
		// fresh load.
		if (wikis != null) {
			outState.putParcelableArrayList(RECENT_RELEASES_KEY, wikis);
		}
		super.onSaveInstanceState(outState);
	}

	final void loadReleases() {
		if (!Utils.isNetworkConnected(getActivity())) {
			// With no connection, child 2 is shown and no query is sent.
			animator.setDisplayedChild(2);
			trackHeightChange(animator);
		} else {
			final int sortMode;
			String[] languages = new String[] { "en",
					LanguageUtils.getInstance(getActivity())
							.getDeviceDefaultCode() };
			// The sign of this comparison picks the language sort direction so that the device
			// language sorts ahead of English; see sortReleases.
			sortMode = languages[0].compareTo(languages[1]);

			final ParseQuery<ParseObject> wikiaQuery = ParseQuery
					.getQuery("Wikia");
			// Inner query on the linked wiki class; matching against it limits promotions to wikis
			// in these two languages.
			wikiaQuery.whereContainedIn("languageCode", Arrays.asList(languages));

			final ParseQuery<ParseObject> promoteQuery = ParseQuery
					.getQuery("WikiaPromote");
			promoteQuery.whereMatchesQuery("wikia", wikiaQuery);
			Date now = new Date();
			// Keeps only releases dated up to now, newest first, and include brings the linked
			// wiki's fields into each result so onReleasesFetched can read them directly.
			promoteQuery.whereLessThanOrEqualTo("releaseDate", now);
			promoteQuery.orderByDescending("releaseDate");
			promoteQuery.include("wikia");
			promoteQuery.findInBackground(new FindCallback<ParseObject>() {
				@Override
				public void done(List<ParseObject> objects, ParseException e) {
					// An error, or a fragment that is no longer added or is being removed, shows
					// child 2 instead of building the list.
					if (e == null && isAdded() && !isRemoving()) {
						onReleasesFetched(objects, sortMode);
					} else {
						animator.setDisplayedChild(2);
						trackHeightChange(animator);
					}
				}

			});
		}
	}

	final void onReleasesFetched(List<ParseObject> objects, int sortMode) {
		wikis = new ArrayList<PromotedWiki>();
		for (ParseObject obj : objects) {

			ParseObject wikiaObj = obj.getParseObject("wikia");
			// Promotions whose linked wiki is missing are dropped.
			if (wikiaObj != null) {
				PromotedWiki wiki = new PromotedWiki(
						wikiaObj.getInt("wikiaId"), wikiaObj.getString("domain"),
						wikiaObj.getString("title"),
						wikiaObj.getString("imageUrl"),
						wikiaObj.getString("languageCode"),
						obj.getDate("releaseDate"), ReleaseSeason.fromValue(obj
								.getInt("season")), obj.getString("gameTitle"));

				wikis.add(wiki);
			}
		}

		// Sorting must come first because removeDuplicateGames keeps the earliest entry for each
		// game title, so the device-language wiki wins over the English one. For example, 9
		// remaining entries give end = 6 and entries 6 to 8 are cleared, while 4 entries give end
		// = 4 and an empty range.
		sortReleases(sortMode);
		removeDuplicateGames();
		int end = Math.min(NR_RELEASES, wikis.size());
		wikis.subList(end, wikis.size()).clear();
		showReleases();
	}

	private void sortReleases(final int sortMode) {
		Collections.sort(wikis, new Comparator() {
			@Override
			public int compare(Object lhs, Object rhs) {
				return compareWikis((PromotedWiki) lhs, (PromotedWiki) rhs);
			}

			public int compareWikis(PromotedWiki lWiki, PromotedWiki rWiki) {
				int sortResult;
				// Example: device code "fr" makes sortMode negative ("en" < "fr"), so codes sort
				// in descending order and "fr" comes before "en". Device code "de" makes it
				// positive, so ascending order puts "de" first. Equal codes take the descending
				// branch, which has no effect because only one language was queried.
				if (sortMode > 0) {
					sortResult = lWiki.getLanguageCode()
							.compareTo(rWiki.getLanguageCode());
				} else {
					sortResult = rWiki.getLanguageCode().compareTo(
							lWiki.getLanguageCode());
				}
				// Within one language, newer release dates come first.
				if (sortResult == 0) {
					sortResult = rWiki.getReleaseDate().compareTo(
							lWiki.getReleaseDate());
				}
				return sortResult;
			}
		});
	}

	private void removeDuplicateGames() {
		String language = LanguageUtils.getInstance(getActivity())
				.getDeviceDefaultCode();
		// Runs only for a non-English device language, where the query can return the same game in
		// two languages.
		if (!language.equalsIgnoreCase(Language.ENGLISH.getCode())) {
			List<String> gameTitles = new ArrayList<String>();
			Iterator<PromotedWiki> iterator = wikis.iterator();
			while (iterator.hasNext()) {
				PromotedWiki wiki = iterator.next();
				// Titles are recorded even for removed entries, which only repeats a title already
				// in the list.
				if (gameTitles.contains(wiki.getGameTitle())) {
					iterator.remove();
				}
				gameTitles.add(wiki.getGameTitle());
			}
		}
	}

	private void showReleases() {
		adapter = new PromotedWikiAdapter(getActivity(), wikis);
		gridView.setAdapter(adapter);
		animator.setDisplayedChild(1);
		// true forces the height report once the grid is shown.
		trackHeightChange(animator, true);

		int visibility = View.VISIBLE;
		// An empty list, as Utils.isEmpty judges it, hides the whole animator instead of showing
		// an empty grid.
		if (Utils.isEmpty(wikis)) {
			visibility = View.GONE;
		}

		if (animator.getVisibility() != visibility) {
			animator.setVisibility(visibility);
		}
	}

	@Override
	protected String getTrackedTag() {
		return FLURRY_TAG;
	}
}
