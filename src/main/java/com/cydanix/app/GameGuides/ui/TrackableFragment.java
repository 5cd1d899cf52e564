/*
 * Base for fragments that report a view's height to their host activity after layout, labelling
 * each report with the subclass's getTrackedTag value. onAttach captures the host as the listener,
 * and trackHeightChange registers a one-shot layout listener that sends the height once.
 */
package com.cydanix.app.GameGuides.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.cydanix.app.GameGuides.listener.OnHeightChangedListener;

public abstract class TrackableFragment extends Fragment {
	private static final String logTag = TrackableFragment.class
			.getCanonicalName();

	OnHeightChangedListener heightListener;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// A host without the listener interface is only logged, which leaves heightListener null.
		try {
			heightListener = (OnHeightChangedListener) activity;
		} catch (ClassCastException e) {
			Log.e(logTag, "Activity should implement OnHeightChangedListener",
					e);
		}
	}

	protected void trackHeightChange(View view) {
		trackHeightChange(view, false);
	}

	protected void trackHeightChange(final View view,
			final boolean forceUpdate) {
		view.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@SuppressLint("NewApi")
					@Override
					public void onGlobalLayout() {
						// The listener removes itself so each call yields one report; the removal
						// method was renamed at Jelly Bean, hence the version check.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							view.getViewTreeObserver()
								.removeOnGlobalLayoutListener(this);
						} else {
							view.getViewTreeObserver()
								.removeGlobalOnLayoutListener(this);
						}
						heightListener.onHeightChanged(getTrackedTag(),
								view.getHeight(), forceUpdate);
					}
				});
	}

	protected abstract String getTrackedTag();

}
