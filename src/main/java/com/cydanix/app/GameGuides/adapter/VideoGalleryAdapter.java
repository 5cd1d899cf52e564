/*
 * Grid adapter over a list of Video items. Each item shows a medium thumbnail, a title and a
 * duration inside a container of fixed pixel size. The list is held by reference: removeItem and
 * insert edit it in place without notifying observers. Views are recycled through a VideoHolder
 * kept in the tag, and item ids are positions.
 */
package com.cydanix.app.GameGuides.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.library.model.Video;
import com.cydanix.library.util.Thumbnailer;

import java.util.List;

public class VideoGalleryAdapter extends BaseAdapter {
    private Context context;
    private Thumbnailer thumbnailer;
    private List<Video> videos;
    private LayoutInflater inflater;
    /**
     * The pixel size given to each item's container in bindViews.
     */
    private int itemWidth;
    private int itemHeight;

    public VideoGalleryAdapter(Context context, List<Video> videos, int width, int height) {
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.thumbnailer = new Thumbnailer(this.context);
        this.thumbnailer.setImagePlaceholder(R.drawable.placeholder_smallthumb);
        this.videos = videos;
        this.itemWidth = width;
        this.itemHeight = height;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public Video getItem(int position) {
        return videos.get(position);
    }

    public Object removeItem(int position) {
        // Returns the removed Video typed as Object.
        return videos.remove(position);
    }

    public void insert(Video video, int position) {
        videos.add(position, video);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when items are removed or inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        VideoHolder holder;
        if (convertView == null) {
            view = inflater.inflate(R.layout.grid_article_item, parent, false);
            holder = new VideoHolder();
            bindViews(holder, view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (VideoHolder) view.getTag();
        }

        Video video = getItem(position);
        // Thumbnail, title and duration are all reset on every bind, so a recycled view shows none
        // of its previous video's data.
        thumbnailer.loadMediumImage(video.getImageUrl(), holder.thumbnailView);
        holder.titleView.setText(video.getTitle());
        holder.durationView.setText(video.getDuration());
        return view;
    }

    private void bindViews(VideoHolder holder, View view) {
        holder.container = (FrameLayout) view.findViewById(R.id.container);
        holder.thumbnailView = (ImageView) view.findViewById(R.id.item_thumb);
        holder.titleView = (TextView) view.findViewById(R.id.item_comic_title);
        holder.durationView = (TextView) view.findViewById(R.id.item_duration);
        // Runs only at inflation, so recycled views keep the container size they were given then.
        holder.container.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, itemHeight));
    }
}
