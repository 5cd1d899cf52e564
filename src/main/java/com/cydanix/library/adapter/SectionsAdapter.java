/*
 * Binds Section items to text-only list rows inflated from list_item_section. Titles use Roboto
 * Regular and the colour resolved from the theme attribute alert_dialog_text_color. New rows cache
 * their title view in a SectionViewHolder tag; recycled rows reuse it and only change the text.
 */
package com.cydanix.library.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cydanix.library.R;
import com.cydanix.library.model.Section;

import java.util.List;

public class SectionsAdapter extends ArrayAdapter<Section> {

  private LayoutInflater inflater;
  private Typeface typeface;
  private int textColor;

  public SectionsAdapter(Context context, List<Section> objects) {
    super(context, R.id.title, objects);

    inflater = LayoutInflater.from(context);
    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

    // determine current text color
    final TypedValue value = new TypedValue();
    // Resolved once per adapter, so rows pick up a theme change only through a new adapter.
    context.getTheme().resolveAttribute(R.attr.alert_dialog_text_color, value, true);
    textColor = value.data;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    SectionViewHolder holder;
    View sectionView = convertView;

    if (sectionView == null) {
      sectionView = inflater.inflate(R.layout.list_item_section, parent, false);

      holder = new SectionViewHolder(this);
      holder.title = (TextView) sectionView.findViewById(R.id.title);

      holder.title.setTypeface(typeface);
      // Set only on inflation, since recycled rows keep typeface and colour.
      holder.title.setTextColor(textColor);

      sectionView.setTag(holder);
    } else {
      holder = (SectionViewHolder) sectionView.getTag();
    }

    final Section section = getItem(position);

    // Only the text changes for a recycled row; everything else was fixed at inflation.
    holder.title.setText(section.title);

    return sectionView;
  }

}
