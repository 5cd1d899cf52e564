/*
 * Shows the home screen: five section fragments stacked in a scrolling layout under a header whose
 * dark overlay and two parallax images follow the scroll position. onCreate sets the layout,
 * registers the sections with a ViewSectionsTracker, adds the fragments on a fresh start and then
 * wires the scroll callbacks. Section heights come in through onHeightChanged, and when a scroll
 * ends the tracker is asked which sections are visible. On a launcher start it counts launches,
 * showing an opinion dialog on the third, and may start the article sync service. The overlay
 * colour, the scroll fraction and which opinion dialogs are showing survive recreation through the
 * saved state.
 */
package com.cydanix.app.GameGuides.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.crashlytics.android.Crashlytics;
import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.listener.OnHeightChangedListener;
import com.cydanix.app.GameGuides.listener.RemoveWikiListener;
import com.cydanix.app.GameGuides.service.ArticlesSyncAdapterService;
import com.cydanix.app.GameGuides.util.GGTrackerUtil;
import com.cydanix.app.GameGuides.util.PreferenceUtils;
import com.cydanix.app.GameGuides.util.ViewSectionsTracker;
import com.cydanix.app.GameGuides.view.EventScrollView;
import com.cydanix.library.dialog.OpinionDialog;
import com.cydanix.library.dialog.OpinionNegativeDialog;
import com.cydanix.library.dialog.OpinionPositiveDialog;
import com.cydanix.library.ui.AdActivity;
import com.cydanix.library.util.StyleUtils;

public class HomeActivity extends AdActivity implements OnHeightChangedListener, RemoveWikiListener,
		OpinionDialog.OpinionDialogListener {

	/**
	 * Passed as the screen name to the search tracker and as the "context" extra of the search
	 * intent.
	 */
	public static final String HOME_ACTIVITY_FLURRY_KEY = "HomeActivity";

	EventScrollView scrollView;
	LinearLayout contentLayout;
	ImageView leftParallaxImage;
	ImageView rightParallaxImage;
	ImageView headerBackground;

	ViewSectionsTracker sectionsTracker;

	/**
	 * Current overlay colour, set on each scroll change and stored by onSaveInstanceState so a
	 * recreated screen starts with the same shade.
	 */
	int backgroundColor;

	/**
	 * Each dialog field stays null until that dialog is first shown; it is kept so its visibility
	 * can be saved and it can be dismissed in onDestroy.
	 */
	private OpinionDialog opinionDialog;
	private OpinionNegativeDialog opinionNegativeDialog;
	private OpinionPositiveDialog opinionPositiveDialog;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        getSupportActionBar().setTitle(R.string.app_name);
        setTitle(R.string.app_name);

		// The layout must be set before initHeaderViews and initViews, because both look up
		// views in it.
		setContentView(R.layout.home_activity, getClass().getSimpleName());
		setNavigationDrawer();

		if (!isDebuggable()) {
			Crashlytics.start(this);
		}

		registerSections();

		// On recreation the fragment manager restores the earlier fragments itself, so adding them
		// again would show every section twice.
		if (savedInstanceState == null) {
			addSectionFragments();
		}

		initHeaderViews();

		initViews(savedInstanceState);

		// Launch counting and the optional sync run only for an ACTION_MAIN start, and only when
		// isSavedState() is false.
		if (Intent.ACTION_MAIN.equals(getIntent().getAction()) && !isSavedState()) {
			countLaunch();
			final PreferenceUtils preferenceUtils = PreferenceUtils.getInstance(this);
			if (preferenceUtils.shouldSyncOnOpen()) {
				startService(new Intent(this, ArticlesSyncAdapterService.class));
			}
		}
	}

	/**
	 * Registers the five home sections in the same order as the fragments added in addSectionFragments.
	 * Later height updates and visibility checks refer to them by these names.
	 */
	private void registerSections() {
		sectionsTracker = new ViewSectionsTracker();
		sectionsTracker.registerSection("MyCommunities", 40);
		sectionsTracker.registerSection("Videos", 80);
		sectionsTracker.registerSection("RecentReleases", 30);
		sectionsTracker.registerSection("UpcomingReleases", 16);
		sectionsTracker.registerSection("TrendingCommunities", 30);
	}

	private void addSectionFragments() {		
		addFragment(new MyCommunitiesFragment(), MyCommunitiesFragment.TAG);
		addFragment(new SponsoredVideosFragment(), SponsoredVideosFragment.TAG);
		addFragment(new RecentReleasesFragment(), RecentReleasesFragment.TAG);
		addFragment(new UpcomingReleasesFragment(), UpcomingReleasesFragment.TAG);
		addFragment(new TrendingCommunitiesFragment(), TrendingCommunitiesFragment.TAG);
	}


	/**
	 * Each transaction appends to content_layout, so the sections appear in the order
	 * addSectionFragments adds them.
	 */
	protected void addFragment(Fragment fragment, String tag) {
		getSupportFragmentManager().beginTransaction().add(R.id.content_layout, fragment, tag).commit();
	}

	private void initViews(Bundle savedInstanceState) {
		contentLayout = (LinearLayout) findViewById(R.id.content_layout);
		scrollView = (EventScrollView) findViewById(R.id.scroll_view);
		scrollView.setOnScrollListener(new EventScrollView.OnScrollChangedListener() {
			@Override
			public void onScrollChanged(int l, int t, int oldl, int oldt) {
				// Progress is measured against the top of the second child, so the overlay reaches
				// full strength once the scroll offset reaches that top.
				View layoutSecondElement = contentLayout.getChildAt(1);

				if (layoutSecondElement != null) {
					// For example, t = 100 with the second child at top 400 gives 0.25 and alpha
					// round(38.25) = 38; any t at or past 400 is clamped to 153 (60% of 255), and
					// a negative offset clamps to 0.
					final float scrollPosition = (float) t / (float) layoutSecondElement.getTop();
					final int alphaValue = Math.round(scrollPosition * (255 * 0.6f));
					final int finalAlpha = Math.min(255 * 60 / 100, Math.max(0, alphaValue));
					backgroundColor = Color.argb(finalAlpha, 0, 0, 0);

					headerBackground.setBackgroundColor(backgroundColor);

					// The parallax images move at a quarter of the scroll speed, so t = 100 shifts
					// them by 25.
					int firstElementScrollValue = t / 4;
					leftParallaxImage.scrollTo(0, firstElementScrollValue);
					rightParallaxImage.scrollTo(0, firstElementScrollValue);
				}
			}
		});

		// Returning false leaves the touch to the scroll view; only on finger lift is the scroll
		// view asked to start detecting the end of the scroll.
		scrollView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_UP) {
					scrollView.startScrollFinishedDetection();
				}
				return false;
			}
		});

		scrollView.setOnScrollEndListener(new EventScrollView.OnScrollFinishedListener() {
			@Override
			public void onScrollFinished(int scrollY) {
				// Passes the final offset together with the content and viewport heights so the
				// tracker can work out which registered sections are on screen.
				sectionsTracker.findVisibleSections(scrollY, contentLayout.getHeight(), scrollView.getHeight());
			}
		});

		if (savedInstanceState != null) {
			restoreScrollPosition(savedInstanceState);
		}
	}

	/**
	 * The colour is applied at once, but the scroll is posted to run after onCreate, because
	 * before layout the scroll view's height is 0 and every saved fraction would map to 0.
	 */
	private void restoreScrollPosition(final Bundle savedInstanceState) {
		headerBackground.setBackgroundColor(savedInstanceState.getInt("background_color"));

		Handler handler = new Handler();
		handler.post(new Runnable() {
			@Override
			public void run() {
				final float savedScrollValue = savedInstanceState.getFloat("scroll_value");
				// This reverses the fraction stored in onSaveInstanceState: 0.5 in a 1200 px view
				// gives 600, and the parallax images are moved by 600 / 4 = 150.
				final int scrollY = (int)(savedScrollValue * scrollView.getHeight());
        scrollView.scrollTo(0, scrollY);
        leftParallaxImage.scrollTo(0, scrollY / 4);
        rightParallaxImage.scrollTo(0, scrollY / 4);
			}
		});
	}

	private void initHeaderViews() {
		leftParallaxImage = (ImageView) findViewById(R.id.left_parallax_image);
		rightParallaxImage = (ImageView) findViewById(R.id.right_parallax_image);
		headerBackground = (ImageView) findViewById(R.id.header_background);

		ImageView headerScalableImage = (ImageView) findViewById(R.id.scalable_background);
		// Landscape and portrait use different header and wheel images, picked from the
		// orientation current when the activity is created.
		boolean isLandscapeOrientation = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
		if (isLandscapeOrientation) {
      headerScalableImage.setImageResource(R.drawable.header_background_land);
      leftParallaxImage.setImageResource(R.drawable.parallax_wheel_front);
      rightParallaxImage.setImageResource(R.drawable.parallax_wheel_back);
    } else {
      headerScalableImage.setImageResource(R.drawable.header_background_port);
      leftParallaxImage.setImageResource(R.drawable.parallax_wheel_front_port);
      rightParallaxImage.setImageResource(R.drawable.parallax_wheel_back_port);
    }
	}

	@Override
	protected void onStart() {
		super.onStart();

		final PreferenceUtils preferenceUtils = PreferenceUtils.getInstance(HomeActivity.this);
		// The installation event is sent at most once, because the flag set right after sending
		// stops later starts from sending it again.
		if (!preferenceUtils.isInstallationLogged()) {
			GGTrackerUtil.installed(preferenceUtils.getInstallationParams());
			preferenceUtils.setInstallationLogged();
		}
	}

	@Override
	public void onHeightChanged(String tag, int newHeight, boolean isReady) {
		sectionsTracker.updateSection(tag, newHeight, isReady);
	}

	@Override
	public void onRemoveWiki(MyWiki wiki, View prevItemView) {
		// This assumes the fragment in menu_fragment is a MenuGuidesFragment that has already created
		// its adapter.
		MenuGuidesFragment menuFragment = (MenuGuidesFragment)getSupportFragmentManager().findFragmentById(R.id.menu_fragment);
		MenuGuidesFragment.GuideAdapter guideAdapter = menuFragment.getAdapter();

		guideAdapter.notifyDataSetChanged();
	}

  @Override
  public void onSaveInstanceState(Bundle outState) {

    // Only dialogs created by this instance are recorded; a key that was never written reads back
    // as false in onRestoreInstanceState.
    if (opinionDialog != null) {
      outState.putBoolean("opinion_dialog_visible", opinionDialog.isShowing());
    }
    if (opinionNegativeDialog != null) {
      outState.putBoolean("opinion_negative_dialog_visible", opinionNegativeDialog.isShowing());
    }

    if (opinionPositiveDialog != null) {
      outState.putBoolean("opinion_positive_dialog_visible", opinionPositiveDialog.isShowing());
    }

		outState.putInt("background_color", backgroundColor);
		// The offset is stored as a fraction of the view height so it can be rescaled if the
		// height differs after recreation; offset 600 in a 1200 px view stores 0.5.
		final float scrollPositionValue = (float)scrollView.getScrollY() / scrollView.getHeight();
		outState.putFloat("scroll_value", scrollPositionValue);
    super.onSaveInstanceState(outState);
  }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 2 must match the case in onOptionsItemSelected.
		MenuItem menuItem = menu.add(Menu.NONE, 2, Menu.NONE, R.string.search)
			.setIcon(R.drawable.search_ic);

		StyleUtils.setDrawableActiveMask(this, menuItem.getIcon());
		MenuItemCompat.setShowAsAction(menuItem, MenuItemCompat.SHOW_AS_ACTION_IF_ROOM);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;

		switch (item.getItemId()) {
			case 2:
				GGTrackerUtil.wikiSearchViewed("", HOME_ACTIVITY_FLURRY_KEY, "actionbar");
				Intent intent = new Intent(this, WikisSearchListActivity.class);
				intent.putExtra("context", HOME_ACTIVITY_FLURRY_KEY);
				intent.putExtra("type", "actionbar");
				startActivity(intent);

				handled = true;
				break;
			// Any other item, including any the superclass adds, is passed to the superclass.
			default:
				handled = super.onOptionsItemSelected(item);
		}

		return handled;
	}

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState) {
    super.onRestoreInstanceState(savedInstanceState);

    // Each dialog that was showing is built and shown again, and the new instance replaces the
    // field.
    if (savedInstanceState.getBoolean("opinion_dialog_visible")) {
      showOpinionDialog();
    }
    if (savedInstanceState.getBoolean("opinion_negative_dialog_visible")) {
      onOpinionNegativeDialog();
    }
    if (savedInstanceState.getBoolean("opinion_positive_dialog_visible")) {
      onOpinionPositiveDialog();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Dismissing here keeps no dialog attached to the window of the destroyed activity.
    if (opinionDialog != null) {
      opinionDialog.dismiss();
    }
    if (opinionNegativeDialog != null) {
      opinionNegativeDialog.dismiss();
    }

    if (opinionPositiveDialog != null) {
      opinionPositiveDialog.dismiss();
    }
  }

  private void showOpinionDialog() {

    opinionDialog = new OpinionDialog(this);
    opinionDialog.setCancelable(true);
    opinionDialog.setCanceledOnTouchOutside(true);
    opinionDialog.show();
  }

  @Override
  public void onOpinionNegativeDialog() {
    opinionNegativeDialog = new OpinionNegativeDialog(this);
    opinionNegativeDialog.setCancelable(true);
    opinionNegativeDialog.show();
  }

  @Override
  public void onOpinionPositiveDialog() {
    opinionPositiveDialog = new OpinionPositiveDialog(this);
    opinionPositiveDialog.setCancelable(true);
    opinionPositiveDialog.show();
  }

  /**
   * Counts the first launches in default shared preferences so the opinion dialog appears once, on
   * the third launch.
   */
  private void countLaunch() {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

    // A missing counter reads as 1. The first launch writes 2, and the third reads 3, shows the
    // dialog and writes 4. From then on the value stays 4 and nothing more is written.
    int launchCounter = prefs.getInt("launch_counter", 1);

    if (launchCounter <= 3) {
      if (launchCounter == 3) {
        showOpinionDialog();
      }

      launchCounter += 1;

      SharedPreferences.Editor editor = prefs.edit();
      editor.putInt("launch_counter", launchCounter);
      editor.apply();
    }
  }
}
