/*
 * Feeds the search fragment's wiki list to a ListView using two row types: one row per wiki and at
 * most one trailing status row showing loading, no-results or error text. Positions below
 * fragment.wikis.size() are wiki rows and index directly into that list; any position past it is
 * the status row. The four click listeners are created once and shared by every row. Each one
 * finds its wiki through a tag the adapter refreshes on every bind, so getView must reset tags and
 * listeners even on recycled rows.
 */
package com.cydanix.app.GameGuides.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.database.Wiki;
import com.cydanix.library.util.StyleUtils;
import com.cydanix.library.util.Utils;

import java.util.Locale;

class WikisSearchAdapter extends BaseAdapter {
    private static final int VIEWTYPE_WIKI                          = 0;
    private static final int VIEWTYPE_NO_RESULTS                    = 1;
    final WikisSearchListFragment fragment;
    private LayoutInflater        inflater;
    private Typeface              typeface;
    Context                       context;

    /**
     * One instance per listener serves the whole adapter, so AddWikiListener's one-tap guard
     * covers every row.
     */
    private View.OnClickListener openListener     = new OpenWikiListener(this);
    private View.OnClickListener selectListener   = new SelectWikiListener(this);
    private View.OnClickListener addListener      = new AddWikiListener(this);
    private View.OnClickListener refreshListener  = new RefreshListener(this);

    public WikisSearchAdapter(WikisSearchListFragment parentFragment, Context parentContext) {
        fragment = parentFragment;
        context = parentContext;
        inflater = LayoutInflater.from(context);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    /**
     * The status row is not selectable, so not all items are enabled.
     */
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return (getItemViewType(position) == VIEWTYPE_WIKI);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Ids are the positions themselves, and -1 for the status row.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        int count = fragment.wikis.size();
        // The status row is added while loading, after an error, or when more batches exist and
        // some wikis are already shown. Example: 5 wikis while loading gives 6 rows, with position
        // 5 as the status row. An empty list that is neither loading nor in error gives 0 rows.
        count += (fragment.hasMoreBatches() && !fragment.wikis.isEmpty() || fragment.isLoading() || fragment.hasError()) ? 1 : 0;
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return (position >= fragment.wikis.size()) ? VIEWTYPE_NO_RESULTS : VIEWTYPE_WIKI;
    }

    @Override
    public Object getItem(int position) {
        return (getItemViewType(position) == VIEWTYPE_WIKI ? fragment.wikis.get(position) : null);
    }

    @Override
    public long getItemId(int position) {
        return (getItemViewType(position) == VIEWTYPE_WIKI ? position : -1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == VIEWTYPE_NO_RESULTS) {
            if (convertView == null) {
                // Because getViewTypeCount is 2, a recycled convertView here is always a status
                // row, never a wiki row.
                convertView = fragment.getLayoutInflater(null).inflate(R.layout.list_item_no_results, parent, false);
            }
            // In the error state the whole row becomes a tap-to-refresh target. Otherwise the
            // listener is cleared so a recycled row doesn't keep it.
            if (fragment.hasError()) {
                convertView.findViewById(R.id.search_status_text).setVisibility(View.GONE);
                convertView.findViewById(R.id.search_error_layout).setVisibility(View.VISIBLE);
                ((TextView)convertView.findViewById(R.id.search_error_message)).setText(R.string.search_error);
                convertView.setOnClickListener(refreshListener);
            }
            else {
                convertView.findViewById(R.id.search_status_text).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.search_error_layout).setVisibility(View.GONE);
                ((TextView)convertView.findViewById(R.id.search_error_message)).setText(R.string.search_no_results);
                convertView.setOnClickListener(null);
            }
        }
        else {
            WikiViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.list_item_search_wiki, parent, false);
                holder = new WikiViewHolder();
                holder.view = convertView.findViewById(R.id.search_item);
                holder.imageView = (ImageView) convertView.findViewById(R.id.image);
                holder.nameView = (TextView) convertView.findViewById(R.id.name);
                holder.languageView = (TextView) convertView.findViewById(R.id.language);
                holder.addButton = (ImageView) convertView.findViewById(R.id.add_btn);
                holder.articlesView = (TextView) convertView.findViewById(R.id.articles);
                // Set only on creation, because OpenWikiListener reads the holder from the tag,
                // which stays with the view. holder.position is updated below on every bind.
                convertView.setOnClickListener(openListener);
                holder.nameView.setTypeface(typeface);
                convertView.setTag(holder);
            }
            else {
                holder = (WikiViewHolder) convertView.getTag();
            }

            // Thumbnail URL example: "…/images/a/b/x.png" becomes "…/images/thumb/a/b/x.png". Then
            // "/80x80x1-x.png" is appended, built from the last path segment.
            String img = ((Wiki)getItem(position)).getImageUrl();
            if (!Utils.isEmptyString(img)) {
                img = img.replace("/images/", "/images/thumb/");
                String[] tmp = img.split("/");
                int arrLength = tmp.length;
                if (arrLength > 0) {
                    img += "/80x80x1-" + tmp[arrLength - 1];
                }
                Picasso.with(fragment.getActivity()).load(img)
                        .placeholder(R.drawable.wiki_default).error(R.drawable.wiki_default).into(holder.imageView);
            }
            else {
                // Cancels any pending load for this recycled ImageView so an earlier row's image
                // can't arrive after the default is set.
                Picasso.with(fragment.getActivity()).cancelRequest(holder.imageView);
                holder.imageView.setImageResource(R.drawable.wiki_default);
            }

            Wiki wiki = (Wiki) getItem(position);
            holder.nameView.setText(wiki.getName());
            holder.languageView.setText(getLanguageName(wiki.getLanguage()));
            holder.articlesView.setText(Utils.formatIntToCommaString(wiki.getArticlesCount()));
            holder.position = position;
            // Saved wikis get an accent-tinted plus, a highlighted background and
            // SelectWikiListener; others get the plain plus and AddWikiListener. The button tag is
            // rewritten on every bind because the view is recycled.
            if (wiki.isAdded()) {
                Drawable selectedDrawable = fragment.getResources().getDrawable(R.drawable.plus_active);
                StyleUtils.setColorMask(context, selectedDrawable, R.color.color_accent);
                holder.addButton.setImageDrawable(selectedDrawable);
                holder.addButton.setOnClickListener(selectListener);
                holder.addButton.setTag(position);
                convertView.setBackgroundColor(fragment.getResources().getColor(R.color.select_button_background));
            }
            else {
                Drawable selectedDrawable = fragment.getResources().getDrawable(R.drawable.plus);
                StyleUtils.setDrawableActiveMask(context, selectedDrawable);
                holder.addButton.setImageDrawable(selectedDrawable);
                holder.addButton.setOnClickListener(addListener);
                holder.addButton.setTag(position);
                convertView.setBackgroundColor(fragment.getResources().getColor(android.R.color.transparent));
            }
        }

        return convertView;
    }

    /**
     * Turns a language code into a display name. Locale lowercases the code, that form is looked
     * up as a string resource of the same name, and the text is recapitalized. For example, "EN"
     * becomes "en", whose resource text "english" becomes "English". Each code shown needs a
     * matching string resource.
     */
    private String getLanguageName(String langCode) {
        String locName = new Locale(langCode).getLanguage().toLowerCase();
        int resId = fragment.getActivity().getResources().getIdentifier(locName, "string", fragment.getActivity().getPackageName());
        String fullLocName = fragment.getString(resId);
        StringBuilder fullLoc = new StringBuilder(fullLocName.length());
        // An empty resource string yields an empty name.
        if (!fullLocName.isEmpty()) {
            fullLoc.append(fullLocName.substring(0, 1).toUpperCase());
            fullLoc.append(fullLocName.substring(1).toLowerCase());
        }
        return fullLoc.toString();
    }

}
