/*
 * Follow-up shown after a positive opinion, in the shared question layout. It offers to rate the
 * app or decline. Both buttons report the choice to TrackerUtil.loveThisAppYes and cancel the
 * dialog. Only the positive button then opens the app's store page.
 */
package com.cydanix.library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cydanix.library.R;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.util.Utils;

public class OpinionPositiveDialog extends QuestionDialog {

    public OpinionPositiveDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mQuestion.setText(getContext().getResources().getString(R.string.opinion_positive));

        mNegativeButton.setText(getContext().getResources().getString(R.string.no_thanks));
        mNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                TrackerUtil.loveThisAppYes("no_thanks");
                cancel();
            }
        });

        mPositiveButton.setText(getContext().getResources().getString(R.string.yes_rate));
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // "yes_rate" and "no_thanks" tell the two buttons apart in the tracker call.
                TrackerUtil.loveThisAppYes("yes_rate");
                cancel();
                // The application's own package name identifies which store listing
                // Utils.openGooglePlayApp opens.
                Utils.openGooglePlayApp(getContext(), getContext().getApplicationContext().getPackageName());
            }
        });
    }
}
