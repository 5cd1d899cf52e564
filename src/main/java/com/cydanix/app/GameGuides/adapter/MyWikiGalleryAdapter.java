/*
 * Grid adapter over a list of saved wikis. It draws each wiki as a thumbnail with its name, and
 * draws any entry with a non-zero image id as the fixed "add wiki" tile. The list is held by
 * reference, so removeItem, insert and setItemsList change what the grid shows, but none of them
 * notify observers. Item ids are positions, so an entry's id changes when it moves.
 */
package com.cydanix.app.GameGuides.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.library.util.Thumbnailer;

import java.util.List;

public class MyWikiGalleryAdapter extends BaseAdapter {

    private Context context;
    private Thumbnailer thumbnailer;
    private List<MyWiki> wikis;
    private LayoutInflater inflater;
    /**
     * The fixed pixel size given to every tile's image view.
     */
    private int itemWidth;
    private int itemHeight;

    public MyWikiGalleryAdapter(Context context, List<MyWiki> wikis, int width, int height) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.thumbnailer = new Thumbnailer(this.context);
        this.thumbnailer.setImagePlaceholder(R.drawable.placeholder_smallthumb);
        this.wikis = wikis;
        this.itemWidth = width;
        this.itemHeight = height;
    }

    @Override
    public int getCount() {
        return wikis.size();
    }

    @Override
    public MyWiki getItem(int position) {
        return wikis.get(position);
    }

    public Object removeItem(int position) {
        // Removes from the held list itself, so any other holder of that list sees the removal
        // too.
        return wikis.remove(position);
    }

    public void insert(MyWiki wiki, int position) {
        wikis.add(position, wiki);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not stable across moves.
        return position;
    }

    public void setItemsList(List<MyWiki> wikis) {
        this.wikis = wikis;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        MyWikiHolder holder;
        if (convertView == null) {
            view = inflater.inflate(R.layout.grid_my_wikis_item, parent, false);
            holder = new MyWikiHolder();
            bindViews(holder, view);
            view.setTag(holder);
            // The size is set only when a tile is inflated. Recycled tiles keep it because every
            // tile shares the same size.
            holder.imageView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
        } else {
            view = convertView;
            holder = (MyWikiHolder) view.getTag();
        }

        // The image id only marks the add tile. The fixed drawable and name are shown instead of
        // the entry's own image id and name.
        if (wikis.get(position).getImageId() != 0) {
            holder.imageView.setImageResource(R.drawable.addbox_background_add);
            holder.nameView.setText(context.getString(R.string.add_wiki));
            // CENTER_INSIDE keeps the add icon whole, while thumbnails use CENTER_CROP to fill the
            // tile. The scale type is set in both branches because a recycled view can switch
            // between the two kinds.
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        } else {
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String imageUrl = wikis.get(position).getImageUrl();
            // Loads through the thumbnailer that was set up in the constructor with the small
            // placeholder.
            thumbnailer.loadSmallImage(imageUrl, holder.imageView);
            holder.nameView.setText(wikis.get(position).getName());
        }
        return view;
    }

    private void bindViews(MyWikiHolder holder, View view) {
        holder.imageView = (ImageView) view.findViewById(R.id.item_image);
        holder.nameView = (TextView) view.findViewById(R.id.item_name);
    }
}
