/*
 * Shows the user's saved wikis as one large hero entry plus a horizontal carousel of the rest,
 * with a delayed fade-in zero-state banner. The wiki list is read once from WikiManager into the
 * shared wikis field; index 0 drives the hero view, and every later entry maps to carousel
 * position index - 1. Taps open a wiki or the search screen, and long presses open a remove dialog
 * whose choice flows through onRemoveWiki. That method updates the adapter, the list and the
 * title, then forwards to the host activity. The open dialog and its index survive recreation
 * through the saved-state bundle.
 */
package com.cydanix.app.GameGuides.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.abtest.ABTestHomeScreenZeroState;
import com.cydanix.app.GameGuides.abtest.AmazonABTestingManager;
import com.cydanix.app.GameGuides.adapter.MyWikiGalleryAdapter;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.listener.RemoveWikiListener;
import com.cydanix.app.GameGuides.task.DeleteMyWikiTask;
import com.cydanix.app.GameGuides.util.DialogUtils;
import com.cydanix.app.GameGuides.util.GGTrackerUtil;
import com.cydanix.app.GameGuides.util.IntentHandler;
import com.cydanix.app.GameGuides.view.CarouselGallery;
import com.cydanix.library.util.Thumbnailer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyCommunitiesFragment extends TrackableFragment implements RemoveWikiListener {

	public static final String TAG = MyCommunitiesFragment.class.getCanonicalName();

	public static final String FLURRY_TAG = "MyCommunities";

	private static final String REMOVE_WIKI_STATE_KEY = "remove_wiki_dialog_opened";
	private static final String REMOVE_WIKI_INDEX = "remove_wiki_index";

	/**
	 * Index into wikis of the wiki the remove dialog targets; -1 means none, and the value is
	 * saved with the dialog state.
	 */
	private int removeIndex;
	Dialog removeDialog;
	List<MyWiki> wikis;

	private MyWikiGalleryAdapter adapter;
	private CarouselGallery carousel;

	private FrameLayout container;

	private RemoveWikiListener removeWikiListener;

	public MyCommunitiesFragment() {
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		try {
			// If the activity does not implement the interface the listener stays null, and
			// onRemoveWiki then skips the forward.
			removeWikiListener = (RemoveWikiListener) activity;
		} catch (ClassCastException e) {
			Log.e(TAG, "Activity should implement RemoveWikiListener");
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_my_communities, container, false);

		this.container = (FrameLayout) rootView.findViewById(R.id.layout_communities_home);

		// Must run first because the carousel, hero and page choice below all read wikis;
		// setupHeroWiki reads element 0, so the list needs at least one entry.
		loadWikis();

		setupCarousel(rootView);

		setupHeroWiki(rootView);

		setupZeroState(rootView);

		if (wikis.size() > 1) {
			showCarouselPage(1);
		} else {
			showCarouselPage(0);
		}

		trackHeightChange(this.container, true);

		return rootView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Reset on every creation so a stale index never reopens a dialog; it is reopened only
		// when both the flag and a real index were saved.
		removeIndex = -1;
		if (savedInstanceState != null) {
			removeIndex = savedInstanceState.getInt(REMOVE_WIKI_INDEX, -1);
			if (savedInstanceState.getBoolean(REMOVE_WIKI_STATE_KEY, false) && removeIndex != -1) {
				showRemoveDialog(removeIndex, getView());
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// The list can change while another screen is on top, so the adapter, hero and title are
		// rebuilt from wikis before the page is picked.
		if (wikis.size() > 1) {
			adapter.setItemsList(getCarouselWikis());
			refreshCarousel();
			showCarouselPage(1);
		} else {
			showCarouselPage(0);
		}

		ABTestHomeScreenZeroState.getInstance().logEvent("ZeroStateViewed");
	}

	@Override
	public void onPause() {
		super.onPause();

		AmazonABTestingManager.getInstance(getActivity()).submitEvents();
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

		// Keys are written only once a dialog has been created; otherwise the defaults read in
		// onActivityCreated apply.
		if (removeDialog != null) {
			savedInstanceState.putInt(REMOVE_WIKI_INDEX, removeIndex);
			savedInstanceState.putBoolean(REMOVE_WIKI_STATE_KEY, removeDialog.isShowing());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		if (removeDialog != null) {
			// Dismissed here so the dialog window does not outlive the fragment's activity.
			removeDialog.dismiss();
		}
	}

	private void loadWikis() {
		wikis = WikiManager.getInstance(getActivity().getApplicationContext()).getWikisList();
	}

	private void setupZeroState(View rootView) {
		ImageView zeroHeroImageView = (ImageView) rootView.findViewById(R.id.zeroHeroImageView);
		final TextView zeroStateTextView = (TextView) rootView.findViewById(R.id.zeroTitleTextView);
		// A zero-length fade with fill-after leaves the text fully transparent until the delayed
		// fade-in runs one second later.
		fadeView(zeroStateTextView, 0.0f, 0.0f, 0);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				String text = ABTestHomeScreenZeroState
						.getInstance()
						.getZeroStateText();

				zeroStateTextView.setText(text.toUpperCase(Locale.getDefault()));
				fadeView(zeroStateTextView, 0.1f, 1.0f, 500);
			}
		}, 1000);

		zeroHeroImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GGTrackerUtil.zeroHeroTapped();
				openWikiSearch("ZeroHero");
			}
		});
	}

	private void setupHeroWiki(View rootView) {
		ImageView heroImage = (ImageView) rootView.findViewById(R.id.hero_image);
		// The hero always shows the first wiki, and a long press on it targets index 0 in the
		// remove dialog.
		final MyWiki wiki = wikis.get(0);
		Thumbnailer thumbnailer = new Thumbnailer(getActivity());
		thumbnailer.setImagePlaceholder(R.drawable.ic_wiki);
		thumbnailer.loadBigImage(wiki.getImageUrl(), heroImage);
		heroImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				GGTrackerUtil.heroHomeTapped();

				IntentHandler handler = new IntentHandler(getActivity());
				handler.startWikiActivity(wiki.getName(), wiki.getDomain(), wiki.getWikiId(), "HeroHome");

				ABTestHomeScreenZeroState.getInstance().logEvent("WikiViewed");
			}
		});
		heroImage.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				showRemoveDialog(0, v);
				return true;
			}
		});

		final TextView wikiName = (TextView) rootView.findViewById(R.id.wiki_name_text_view);
		wikiName.setText(wiki.getName());
	}

	/**
	 * Runs an alpha animation that keeps its end value; only animations with a non-zero duration
	 * are cleared at the end, so the instant hide stays in effect while the fade-in returns the
	 * view to its normal opacity.
	 */
	final void fadeView(final View v, float from, float to, final long duration) {
		AlphaAnimation alpha = new AlphaAnimation(from, to);
		alpha.setDuration(duration);
		alpha.setFillAfter(true);
		alpha.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				if (duration > 0) {
					v.clearAnimation();
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
		v.startAnimation(alpha);
	}

	private void applyCarouselOffset(int itemWidth) {
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int screenWidth = metrics.widthPixels;
		// Moves the carousel left by the screen width minus one item width, on top of its existing
		// margin and the parent's left padding; for a 1080 px screen and a 450 px item the left
		// margin becomes padding + leftMargin - 630.
		int offset = screenWidth - itemWidth;
		int offsetLeft = -offset;

		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) carousel.getLayoutParams();
		offsetLeft += params.leftMargin;
		params.setMargins(((View) carousel.getParent()).getPaddingLeft() + offsetLeft,
				params.topMargin, params.rightMargin, params.bottomMargin);
	}

	private void setupCarousel(View rootView) {
		carousel = (CarouselGallery) rootView.findViewById(R.id.carousel);

		int wikiItemWidth;
		int wikiItemHeight;
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int marginPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, metrics);
		// Portrait example: 1080 px wide at density 3 gives a 45 px margin, so the width is 540 -
		// 90 = 450 and the height is 450 / 1.78 ≈ 253.
		if (metrics.heightPixels > metrics.widthPixels) {    // Portrait orientation
			wikiItemWidth = metrics.widthPixels / 2 - 2 * marginPixels;
			wikiItemHeight = (int) (wikiItemWidth / 1.7777777777777777); // 16:9
		} else {
			// Landscape example: 1080 px high gives 540 * 100 / 83 = 650 by integer division, and
			// a height of 365.
			wikiItemWidth = metrics.heightPixels / 2 * 100 / 83;
			wikiItemHeight = (int) (wikiItemWidth / 1.7777777777777777); // 16:9
		}

		applyCarouselOffset(wikiItemWidth);

		adapter = new MyWikiGalleryAdapter(getActivity(), getCarouselWikis(), wikiItemWidth, wikiItemHeight);

		carousel.setAdapter(adapter);
		carousel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

				// the last carousel item opens the wiki search
				if (position + 1 == wikis.size() - 1) {
					openWikiSearch("CarouselHome");
				} else {
					GGTrackerUtil.carouselHomeTapped(position);

					ABTestHomeScreenZeroState.getInstance().logEvent("WikiViewed");

					MyWiki wiki = wikis.get(position + 1);

					IntentHandler handler = new IntentHandler(getActivity());
					handler.startWikiActivity(wiki.getName(), wiki.getDomain(),
							wiki.getWikiId(), "CarouselHome");

					// The tapped wiki is reordered in WikiManager, and the carousel is then
					// rebuilt from wikis.
					reorderWikis(position + 1);
				}
			}
		});

		setupCarouselLongClick();
	}

	private void setupCarouselLongClick() {
		carousel.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long l) {
				// Same position mapping as the tap handler, so the search tile gets no dialog;
				// returning false leaves the long press unconsumed.
				if (position + 1 != wikis.size() - 1) { // show remove dialog for wiki items
					position = position + 1;
					showRemoveDialog(position, view);
				}
				return false;
			}
		});
	}

	private List<MyWiki> getCarouselWikis() {
		// Works on a copy so dropping the hero does not change wikis; an empty list yields an
		// empty carousel.
		List<MyWiki> carouselWikis = new ArrayList<MyWiki>();

		if (!wikis.isEmpty()) {
			carouselWikis.addAll(wikis);
			carouselWikis.remove(0); // removing first [hero] element
		}

		return carouselWikis;

	}

	private void reorderWikis(int position) {
		WikiManager.getInstance(getActivity().getApplicationContext()).reorderMyWikisList(position, getActivity());
		adapter.setItemsList(getCarouselWikis());
	}

	private void refreshCarousel() {
		adapter.notifyDataSetChanged();
		// Rebinds the hero because element 0 may now be a different wiki.
		setupHeroWiki(getView());

		updateCarouselTitle();
	}

	private void updateCarouselTitle() {
		TextView title = (TextView) getView().findViewById(R.id.community_title_text_view);
		// The count excludes the hero: 5 wikis show "(4)".
		title.setText(getString(R.string.carousel_layout_title) + " (" + (wikis.size() - 1) + ")");
	}

	private void openWikiSearch(String sourceType) {
		GGTrackerUtil.wikiSearchViewed("", "ManageWikisActivity", sourceType);
		Intent intent = new Intent(getActivity(), WikisSearchListActivity.class);

		intent.putExtra("context", "HomeActivity");
		intent.putExtra("type", sourceType);
		startActivity(intent);
	}

	@Override
	protected String getTrackedTag() {
		return FLURRY_TAG;
	}

	// hides every container child but the last, then shows the requested one
	private void showCarouselPage(int position) {
		// Pages are container children chosen by index; the last child is never hidden here.
		int childCount = container.getChildCount();
		for (int i = 0; i < childCount - 1; ++i) {
			container.getChildAt(i).setVisibility(View.GONE);
		}

		container.getChildAt(position).setVisibility(View.VISIBLE);

		trackHeightChange(container, true);
	}

	@Override
	public void onRemoveWiki(MyWiki wiki, View v) {
		new DeleteMyWikiTask(getActivity(), wiki).execute();

		// The adapter holds the list without the hero, so wiki index n is adapter item n - 1; for
		// the hero at index 0, the first adapter item is removed instead.
		if (wiki.getPosition() > 0) {
			adapter.removeItem(wiki.getPosition() - 1); //remove wiki by position
		} else {
			adapter.removeItem(0); //remove main wiki
		}
		// Removes by int index, which matches the adapter removal above; with 1 or fewer wikis
		// left, page 0 is shown, otherwise the hero is rebound to the new first wiki.
		wikis.remove(wiki.getPosition());
		adapter.notifyDataSetChanged();
		updateCarouselTitle();
		if (wikis.size() <= 1) {
			showCarouselPage(0);
		} else {
			setupHeroWiki(getView());
		}

		if (removeWikiListener != null) {
			removeWikiListener.onRemoveWiki(wiki, v);
		}
	}

	final void showRemoveDialog(final int index, final View v) {
		// Stored before the dialog is built so onSaveInstanceState can persist it for recreation.
		this.removeIndex = index;
		removeDialog = new Dialog(getActivity(),
				R.style.Theme_Dialog_Translucent);

		removeDialog.setContentView(R.layout.dialog_remove_wiki_select);

		TextView wikiTitle = (TextView) removeDialog.findViewById(R.id.wiki_title);
		wikiTitle.setText(wikis.get(index).getName());

		TextView textView = (TextView) removeDialog
				.findViewById(R.id.remove_wiki_item);
		textView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View clickedView) {
				removeDialog.cancel();

				if (wikis.size() >= index) {
					// Reads the wiki fresh from WikiManager and stamps it with its index, which
					// onRemoveWiki uses to pick adapter and list entries.
					MyWiki wiki = WikiManager.getInstance(getActivity().getApplicationContext()).getWikisList().get(index);
					wiki.setPosition(index);

					// A wiki with no bookmarks is removed at once; otherwise a confirmation dialog
					// calls back into this fragment as the listener.
					if (wiki.getBookmarksCount() < 1) {
						MyCommunitiesFragment.this.onRemoveWiki(wiki, v);
					} else {
						DialogUtils.showDeleteWikiConfirmationDialog(getActivity(),
								MyCommunitiesFragment.this, wiki, v);
					}
				}
			}
		});
		Button cancelButton = (Button) removeDialog.findViewById(R.id.wiki_cancel_button);
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				removeDialog.cancel();
			}
		});

		removeDialog.setCancelable(true);

		removeDialog.show();
	}
}
