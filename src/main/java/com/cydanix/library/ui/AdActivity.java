/*
 * Puts a timed fullscreen ad over the navigation drawer screens. Each resume checks that the
 * screen is large enough, then uses a timestamp stored in default shared preferences to decide
 * whether to load. adShowing keeps this to one attempt at a time. A load builds a hidden container
 * holding the ad view, a close button and a countdown text, and adds it to the drawer layout; the
 * container becomes visible only once the ad loads. Closing by button, back key or the 10-second
 * countdown hides and removes it, clears adShowing and stores the time.
 */
package com.cydanix.library.ui;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.cydanix.library.R;
import com.cydanix.library.util.Utils;

import android.os.CountDownTimer;

public class AdActivity extends NavigationDrawerActivity {

	private static final String TAG = AdActivity.class.getCanonicalName();

	/**
	 * True from the start of a load until it is skipped, fails or the ad is hidden, so later
	 * resumes start no second load meanwhile.
	 */
	private boolean adShowing;
	private PublisherAdView adView;
	private RelativeLayout adContainer;
	private CountDownTimer timer;
	/**
	 * Pixel sizes captured once in onCreate and compared in onResume.
	 */
	private int screenHeight, screenWidth;
	TextView closeTimerText;

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		screenHeight = metrics.heightPixels;
		screenWidth = metrics.widthPixels;
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (adView != null) {
			adView.resume();
		}

		// Portrait needs height over 480 and width over 320, landscape the reverse; e.g. a 480 by
		// 800 portrait screen passes, while 320 by 480 fails because 480 is not over 480.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
			if (screenHeight > 480 && screenWidth > 320) {
				loadAdIfNeeded();
			}
		} else {
			if (screenHeight > 320 && screenWidth > 480) {
				loadAdIfNeeded();
			}
		}
	}

	@Override
	protected void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		// Cancelling keeps the countdown's onFinish from calling hideFullscreenAd after
		// destruction.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// While the ad is visible, back closes it instead of leaving the screen.
		if (adContainer != null && adContainer.getVisibility() == View.VISIBLE) {
			hideFullscreenAd();
		} else {
			super.onBackPressed();
		}
	}

	private void loadAdIfNeeded() {
		if (!adShowing) {
			adShowing = true;
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
			// A non-empty testing tag is appended to the ad unit id after a slash, and it also
			// bypasses the 900-second interval.
			String testingTag = prefs.getString("ad_testing_tag", "");

			if (!Utils.isEmptyString(testingTag)) {
				testingTag = "/" + testingTag;
			}

			long lastAdShowTimestamp = prefs.getLong("ad_fullscreen_timestamp", 0);
			long currentTime = System.currentTimeMillis() / 1000;

			// two conditions: first run and ad showed every defined period of time
			if (lastAdShowTimestamp == 0) {
				// The first resume only records the time, so the first ad can appear 900 seconds
				// later.
				saveAdTimestamp();
				adShowing = false;
			} else if (Utils.isEmptyString(testingTag) && (currentTime - lastAdShowTimestamp < 900L)) {
				adShowing = false;
			} else {
				// The container must exist before the ad view, close button and countdown are
				// added to it, and the ad view must exist before loadAd.
				addAdContainer();
				setupAdView(testingTag);
				addCloseButton();
				addCountdownView();

				PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
				adView.loadAd(adRequest);
			}
		}
	}

	private void addAdContainer() {
		adContainer = new RelativeLayout(this);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		adContainer.setLayoutParams(layoutParams);

		adContainer.setVisibility(View.GONE);
		addViewToDrawerLayout(adContainer);
	}

	private void setupAdView(String testingTag) {
		AdSize size;
		Configuration config = getResources().getConfiguration();
		// The ad size follows the orientation at load time, matching the screen check in onResume.
		if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
			size = new AdSize(320, 480);
		} else {
			size = new AdSize(480, 320);
		}

		String adId = getResources().getString(R.string.ad_unit_id);
		// The exception escapes up through loadAdIfNeeded and onResume.
		if (adId.length() == 0)
			throw new IllegalArgumentException("Ad unit ID may not be empty!");

		Log.d(TAG, "Loaded ad unit id: " + adId);
		// the previous ad's view is done with once a new one is set up
		if (adView != null) {
			adView.destroy();
		}
		adView = new PublisherAdView(this);
		adView.setAdUnitId(adId + testingTag);
		adView.setAdSizes(size);
		configureAdListener();
		adView.setBackgroundColor(getResources().getColor(R.color.activity_background));

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		adView.setLayoutParams(layoutParams);

		adContainer.addView(adView);
	}

	private void configureAdListener() {
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				// A failed load still records the time, so the next attempt waits another 900
				// seconds. Its hidden container is removed, so that attempt can set up a new one.
				removeViewFromDrawerLayout(adContainer);
				adShowing = false;
				saveAdTimestamp();
			}

			@Override
			public void onAdLoaded() {
				showFullscreenAd();
			}
		});
	}

	private void addCloseButton() {
		ImageView closeButton = new ImageView(this);
		closeButton.setImageResource(R.drawable.ad_close_button);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The button sits at the right edge of the container, and its 20-pixel padding enlarges
		// the tap area.
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		closeButton.setLayoutParams(layoutParams);
		closeButton.setPadding(20, 20, 20, 20);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				hideFullscreenAd();
			}
		});
		adContainer.addView(closeButton);
	}

	private void addCountdownView() {
		closeTimerText = new TextView(this);
		closeTimerText.setTextSize(16);
		closeTimerText.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		closeTimerText.setLayoutParams(layoutParams);
		closeTimerText.setTextColor(Color.WHITE);
		adContainer.addView(closeTimerText);
	}

	final void showFullscreenAd() {
		// hide action bar
		getSupportActionBar().hide();

		// The fullscreen flag hides the status bar while the ad shows; hideFullscreenAd clears it
		// again.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		adContainer.setVisibility(View.VISIBLE);
		Animation myFadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_enter_more);
		adContainer.startAnimation(myFadeInAnimation);

		// Counts down 10 seconds in 1-second ticks. onTick shows whole seconds rounded down, e.g.
		// 4500 ms left shows 4, and onFinish closes the ad.
		timer = new CountDownTimer(10000L, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				long seconds = (millisUntilFinished / 1000);
				closeTimerText.setText(getResources()
						.getString(R.string.ad_close_info, seconds));
			}

			@Override
			public void onFinish() {
				hideFullscreenAd();
			}
		};
		timer.start();
	}

	final void hideFullscreenAd() {
		// an early close stops the countdown, so it can't hide the ad again later
		timer.cancel();
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.zoom_exit_more);
		adContainer.startAnimation(animation);
		adContainer.setVisibility(View.GONE);
		// Removing the container means each later load builds a fresh one.
		removeViewFromDrawerLayout(adContainer);
		// show action bar
		getSupportActionBar().show();
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		adShowing = false;
		// The next 900-second wait runs from when the ad was dismissed.
		saveAdTimestamp();
	}

	final void saveAdTimestamp() {
		// Stores seconds, not milliseconds, because loadAdIfNeeded measures the 900-second gap in
		// seconds; apply saves without blocking.
		long currentTime = System.currentTimeMillis() / 1000;
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("ad_fullscreen_timestamp", currentTime);
		editor.apply();
	}
}
