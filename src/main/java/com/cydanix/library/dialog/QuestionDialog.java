/*
 * Base for two-button question dialogs with a fixed theme and layout. It finds the question text
 * and both buttons in onCreate and leaves their text and click handlers to subclasses.
 */
package com.cydanix.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.cydanix.library.R;

abstract public class QuestionDialog extends Dialog {
    protected TextView mQuestion;
    protected Button mNegativeButton;
    protected Button mPositiveButton;

    public QuestionDialog(Context context) {
        super(context, R.style.Theme_Wikia_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must call super.onCreate first. Otherwise these protected fields are still
        // null when they set text and listeners.
        setContentView(R.layout.dialog_question);

        mQuestion = (TextView) findViewById(R.id.question);
        mNegativeButton = (Button) findViewById(R.id.negative);
        mPositiveButton = (Button) findViewById(R.id.positive);
    }
}
