/*
 * Spinner adapter that shows each Section's title in a Roboto-Regular text row. The same row is
 * used for the closed spinner and for its drop-down list. Rows are recycled through a holder kept
 * in the view's tag.
 */
package com.cydanix.app.GameGuides.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.library.model.Section;

import java.util.List;

public class BookmarkSectionAdapter extends ArrayAdapter<Section> {

    /**
     * The same list handed to ArrayAdapter, read directly by position in getView.
     */
    private List<Section> sections;
    private LayoutInflater inflater;
    private Typeface typeface;

    public BookmarkSectionAdapter(Context context, List<Section> sections) {
        // The id passed here is a view id, not a layout. getView and getDropDownView are
        // overridden, so ArrayAdapter never inflates with it.
        super(context, R.id.item_comic_title, sections);
        this.sections = sections;
        inflater = LayoutInflater.from(context);
        // The font is loaded from assets once per adapter rather than once per row.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        BookmarkSectionHolder holder;
        // A new row is inflated against its parent for layout params but not attached. Reused rows
        // carry their holder in the tag, so findViewById runs once per row.
        if (view == null) {
            view = inflater.inflate(R.layout.article_section_spinner_item, container, false);
            holder = new BookmarkSectionHolder(this);
            holder.titleView = (TextView) view.findViewById(R.id.item_comic_title);
            holder.titleView.setTypeface(typeface);
            view.setTag(holder);
        } else {
            holder = (BookmarkSectionHolder) view.getTag();
        }

        holder.titleView.setText(sections.get(position).title);
        return view;
    }

    @Override
    public View getDropDownView(int position, View view, ViewGroup container) {
        // Drop-down rows reuse getView, so they look the same as the selected item.
        return getView(position, view, container);
    }
}
