/*
 * Shows the about layout, passing the activity's simple class name along, then sets up the
 * navigation drawer.
 */
package com.cydanix.library.ui;

import android.os.Bundle;

import com.cydanix.library.R;

public class AboutActivity extends AdActivity {

	@Override
	public void onCreate(final Bundle bundle) {
		super.onCreate(bundle);

		setContentView(R.layout.activity_about, this.getClass().getSimpleName());
		setNavigationDrawer();
	}

}
