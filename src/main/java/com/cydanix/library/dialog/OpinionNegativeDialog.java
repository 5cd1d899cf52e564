/*
 * Follow-up shown after a negative opinion, in the shared question layout. It offers to send
 * feedback or decline. Both buttons report the choice to TrackerUtil.loveThisAppNo and cancel the
 * dialog. Only the positive button then goes on to Utils.sendFeedbackEmail.
 */
package com.cydanix.library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cydanix.library.R;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.util.Utils;

public class OpinionNegativeDialog extends QuestionDialog {

    public OpinionNegativeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mQuestion.setText(getContext().getResources().getString(R.string.opinion_negative));

        mNegativeButton.setText(getContext().getResources().getString(R.string.no_thanks));
        mNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                TrackerUtil.loveThisAppNo("no_thanks");
                cancel();
            }
        });

        mPositiveButton.setText(getContext().getResources().getString(R.string.send_feedback));
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The label passed to TrackerUtil tells the two buttons apart: "send_feedback"
                // here, "no_thanks" on the other button.
                TrackerUtil.loveThisAppNo("send_feedback");
                cancel();
                // Runs after cancel(), using the dialog's context for the feedback email.
                Utils.sendFeedbackEmail(getContext());
            }
        });
    }
}
