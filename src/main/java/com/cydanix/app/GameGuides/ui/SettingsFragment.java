/*
 * Builds the settings screen from one layout and wires each row to its action. The language row
 * opens a LanguageDialog, and the sync checkbox writes its state straight to the default shared
 * preferences. Sync now starts ArticlesSyncAdapterService, and the ad testing row opens a dialog
 * that saves or removes a tag string. All writes use apply, so they are queued and the next reader
 * of the default preferences sees them.
 */
package com.cydanix.app.GameGuides.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.dialog.LanguageDialog;
import com.cydanix.app.GameGuides.service.ArticlesSyncAdapterService;
import com.cydanix.app.GameGuides.util.GGTrackerUtil;
import com.cydanix.app.GameGuides.util.PreferenceUtils;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.util.Utils;

/**
 * Settings rows: language filter, sync on open, sync now, rate the app, feedback and the ad
 * testing tag. Values go to the default shared preferences, where PreferenceUtils and AdActivity
 * read them.
 */
public class SettingsFragment extends Fragment {

	/**
	 * Written directly here, while the checkbox's starting state is read through
	 * PreferenceUtils.shouldSyncOnOpen, so both sides have to use this same key.
	 */
	private static final String SYNC_ON_OPEN_KEY = "sync_on_open_preference";
	/**
	 * An absent key is the only "no tag" state stored, since an empty entry is removed instead of
	 * saved.
	 */
	private static final String AD_TESTING_TAG_KEY = "ad_testing_tag";

	/**
	 * Null until the language row is first tapped; each tap replaces it, so only the latest dialog
	 * is dismissed in onDestroy.
	 */
	private LanguageDialog languageDialog;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_settings, container, false);

		view.findViewById(R.id.language_filter).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				TrackerUtil.languageViewed(getActivity().getClass().getSimpleName());
				// The dialog reports the saved choice to the activity, its LanguageDialogListener.
				languageDialog = new LanguageDialog(getActivity());
				languageDialog.show();
			}
		});

		CheckBox syncOnOpen = (CheckBox) view.findViewById(R.id.sync_on_open);
		// Set before the listener is attached, so filling in the starting state neither writes the
		// preference nor sends a tracker event.
		syncOnOpen.setChecked(PreferenceUtils.getInstance(getActivity()).shouldSyncOnOpen());
		syncOnOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				getPreferences().edit().putBoolean(SYNC_ON_OPEN_KEY, isChecked).apply();
				GGTrackerUtil.syncOpensEvent(isChecked);
			}
		});

		view.findViewById(R.id.sync_now).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GGTrackerUtil.syncNowEvent();
				// Starts the sync service directly; the toast only reports that syncing was
				// requested, not that it finished.
				getActivity().startService(new Intent(getActivity(), ArticlesSyncAdapterService.class));
				Toast.makeText(getActivity(), R.string.bookmark_syncing, Toast.LENGTH_SHORT).show();
			}
		});

		view.findViewById(R.id.rate_app).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens this app's own store listing by its package name.
				Utils.openGooglePlayApp(getActivity(), getActivity().getApplicationContext().getPackageName());
			}
		});

		view.findViewById(R.id.give_feedback).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.sendFeedbackEmail(getActivity());
			}
		});

		view.findViewById(R.id.ad_testing).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAdTagDialog();
			}
		});

		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Dismissing here keeps a dialog that is still showing from outliving its activity's
		// window.
		if (languageDialog != null) {
			languageDialog.dismiss();
		}
	}

	private SharedPreferences getPreferences() {
		return PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
	}

	/**
	 * Edits the tag that AdActivity appends to the ad unit id; an empty tag counts as none.
	 */
	private void showAdTagDialog() {
		// Inflated with a null parent because the dialog, not a view group, becomes its container.
		View content = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_ad_tag, null);
		final EditText tagView = (EditText) content.findViewById(R.id.ad_tag);
		// Prefilled with the saved tag, or with empty text when none is saved.
		tagView.setText(getPreferences().getString(AD_TESTING_TAG_KEY, ""));

		new AlertDialog.Builder(getActivity())
				.setTitle(R.string.ad_testing)
				.setView(content)
				.setPositiveButton(R.string.set, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Trimmed first, so a tag of only spaces counts as empty and removes the
						// saved tag; "  beta " is saved as "beta".
						String tag = tagView.getText().toString().trim();
						if (Utils.isEmptyString(tag)) {
							removeAdTag();
						} else {
							getPreferences().edit().putString(AD_TESTING_TAG_KEY, tag).apply();
							Toast.makeText(getActivity(), R.string.ad_tag_set, Toast.LENGTH_SHORT).show();
						}
					}
				})
				.setNeutralButton(R.string.remove, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						removeAdTag();
					}
				})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}

	/**
	 * Removes the key rather than storing an empty string, so readers see the same absent value as
	 * before any tag was set.
	 */
	private void removeAdTag() {
		getPreferences().edit().remove(AD_TESTING_TAG_KEY).apply();
		Toast.makeText(getActivity(), R.string.ad_tag_removed, Toast.LENGTH_SHORT).show();
	}
}
