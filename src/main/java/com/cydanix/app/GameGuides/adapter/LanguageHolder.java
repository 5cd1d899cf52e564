/*
 * Per-row cache of the checkbox, kept in the row's tag by LanguageAdapter.
 */
package com.cydanix.app.GameGuides.adapter;

import android.widget.CheckBox;

class LanguageHolder {

    final LanguageAdapter adapter;

    LanguageHolder(LanguageAdapter adapter) {
        this.adapter = adapter;
    }

    CheckBox checkBox;
}
