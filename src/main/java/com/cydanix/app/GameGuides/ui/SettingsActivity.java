/*
 * Hosts the settings screen: it sets up the layout and navigation drawer, adds a SettingsFragment
 * once, and receives the language dialog's result.
 */
package com.cydanix.app.GameGuides.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.Toast;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.dialog.LanguageDialog.LanguageDialogListener;
import com.cydanix.library.ui.AdActivity;

public class SettingsActivity extends AdActivity implements
		LanguageDialogListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.settings_activity, getClass().getSimpleName());
		setNavigationDrawer();

		// Only on first creation; after recreation the fragment manager restores the fragment, and
		// adding it again would stack a second copy.
		if (savedInstanceState == null) {
			SettingsFragment settingsFragment = new SettingsFragment();
			FragmentManager fragmentManager = getSupportFragmentManager();
			FragmentTransaction fragmentTransaction = fragmentManager
					.beginTransaction();
			fragmentTransaction.add(R.id.settings_fragment_container,
					settingsFragment, "single_pane");
			fragmentTransaction.commit();
		}
	}

	@Override
	public void onDialogSetLanguages(String languages) {
		// The chosen languages are not used here; the user only sees a short notice.
		Toast.makeText(this, getString(R.string.change_settings), Toast.LENGTH_SHORT).show();
	}
}
