/*
 * List adapter that shows each Language as a Roboto-Regular checkbox labelled with its name. The
 * box is checked when the language is selected. Rows are recycled through a LanguageHolder kept in
 * the view tag.
 */
package com.cydanix.app.GameGuides.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.model.Language;

import java.util.List;

public class LanguageAdapter extends ArrayAdapter<Language> {

    private LayoutInflater inflater;
    private Typeface typeface;

    public LanguageAdapter(Context context, List<Language> languages) {
        // The id is a view id, not a layout. getView is overridden, so ArrayAdapter never inflates
        // with it.
        super(context, R.id.item_comic_title, languages);
        inflater = LayoutInflater.from(context);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        LanguageHolder holder;
        if (view == null) {
            // Inflated with no parent, so the layout params of the XML root are not applied.
            view = inflater.inflate(R.layout.search_language_item, null);
            holder = new LanguageHolder(this);
            holder.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
            holder.checkBox.setTypeface(typeface);
            view.setTag(holder);
        } else {
            holder = (LanguageHolder) view.getTag();
        }

        Language language = getItem(position);
        holder.checkBox.setText(language.getName());
        // Both states are set explicitly because a recycled row still carries the checked state of
        // the language it showed before.
        if (language.isSelected()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        return view;
    }
}
