/*
 * Grid adapter for promoted wikis that shows each one's game title and a small thumbnail. Each
 * image's height is a quarter of the screen width and is set once, when a row is inflated.
 * Recycled rows keep that height through the holder in their tag.
 */
package com.cydanix.app.GameGuides.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.model.PromotedWiki;
import com.cydanix.library.util.Thumbnailer;

import java.util.List;

public class PromotedWikiAdapter extends ArrayAdapter<PromotedWiki> {

    private Thumbnailer thumbnailer;
    private LayoutInflater inflater;
    private int imageHeight;
    private Typeface typeface;

    public PromotedWikiAdapter(Context context, List<PromotedWiki> wikis) {
        // A view id, not a layout; getView is overridden, so it is never used to inflate.
        super(context, R.id.item_comic_title, wikis);
        inflater = LayoutInflater.from(context);
        thumbnailer = new Thumbnailer(context);
        thumbnailer.setImagePlaceholder(R.drawable.placeholder_smallthumb);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
        // A quarter of the screen width in pixels; for example, a 1080 px wide screen gives 270 px
        // tall images. It is read once, so later changes to the screen width do not update it.
        imageHeight =  context.getResources().getDisplayMetrics().widthPixels / 4;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PromotedWikiHolder holder;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.grid_discover_wikis_item, parent, false);
            holder = new PromotedWikiHolder(this);
            holder.imageView = (ImageView) convertView.findViewById(R.id.item_image);
            holder.titleView = (TextView) convertView.findViewById(R.id.item_name);
            // Edits the inflated layout params in place before the row is attached, so the first
            // layout already uses this height.
            holder.imageView.getLayoutParams().height = imageHeight;
            holder.titleView.setTypeface(typeface);
            convertView.setTag(holder);
        } else {
            holder = (PromotedWikiHolder) convertView.getTag();
        }

        PromotedWiki wiki = getItem(position);
        holder.titleView.setText(wiki.getGameTitle());
        // The image is loaded on every bind, so a recycled row shows this wiki's thumbnail rather
        // than the previous one.
        thumbnailer.loadSmallImage(wiki.getImageUrl(), holder.imageView);
        return convertView;
    }

}
