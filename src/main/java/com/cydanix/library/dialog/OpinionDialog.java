/*
 * Asks the user for a yes or no opinion in the shared question layout and reports the answer to
 * the hosting context. The constructor binds that context as the listener. Each button first
 * cancels the dialog and then calls the matching callback.
 */
package com.cydanix.library.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.cydanix.library.R;

public class OpinionDialog extends QuestionDialog {

    public interface OpinionDialogListener {
        void onOpinionNegativeDialog();

        void onOpinionPositiveDialog();
    }

    /**
     * Set once in the constructor from the context passed in.
     */
    public OpinionDialogListener mListener;

    public OpinionDialog(Context context) {
        super(context);
        bindListener(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mQuestion.setText(getContext().getResources().getString(R.string.opinion_question));

        mNegativeButton.setText(getContext().getResources().getString(R.string.no));
        mNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The dialog is cancelled before the callback runs, so the listener can show a
                // follow-up dialog without this one still being open.
                cancel();
                mListener.onOpinionNegativeDialog();
            }
        });

        mPositiveButton.setText(getContext().getResources().getString(R.string.yes));
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                cancel();
                mListener.onOpinionPositiveDialog();
            }
        });
    }

    private void bindListener(Context context) {
        try {
            // The constructor fails immediately if the context does not implement
            // OpinionDialogListener, not later on a click.
            mListener = (OpinionDialogListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(getContext().toString() + " must implement OpinionDialogListener");
        }
    }
}
