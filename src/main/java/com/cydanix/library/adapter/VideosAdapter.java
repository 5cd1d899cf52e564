/*
 * Binds Video items to cells showing a thumbnail, a title and a duration, both texts in Roboto
 * Regular. Thumbnails are half the screen width with a 16:9 height, fixed when a cell is first
 * inflated. Picasso loads the image from the video's URL, with a placeholder while loading, on
 * error, or when the URL is empty. New cells cache their views in a VideoViewHolder tag, so
 * recycled cells only rebind data.
 */
package com.cydanix.library.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cydanix.library.R;
import com.cydanix.library.model.Video;
import com.cydanix.library.util.Utils;

import java.util.List;

public class VideosAdapter extends ArrayAdapter<Video> {

  private final int thumbWidth;
  private final int thumbHeight;
  private LayoutInflater inflater;
  private Typeface typeface;

  public VideosAdapter(Context context, List<Video> objects) {
    super(context, R.id.title, objects);

    inflater = LayoutInflater.from(context);
    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

    // Computed once per adapter from the screen width at construction.
    thumbWidth = getContext().getResources().getDisplayMetrics().widthPixels / 2;
    // Float math before the cast: a 1080 px screen gives width 540 and height 540 / 16 * 9 =
    // 303.75, truncated to 303.
    thumbHeight = (int) ((thumbWidth / 16.0F) * 9.0F); // enforce 16x9 aspect ratio
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    VideoViewHolder holder;
    View videoView = convertView;

    if (videoView == null) {
      videoView = inflater.inflate(R.layout.item_video, parent, false);

      holder = new VideoViewHolder(this);
      holder.image = (ImageView) videoView.findViewById(R.id.image);
      holder.title = (TextView) videoView.findViewById(R.id.title);
      holder.duration = (TextView) videoView.findViewById(R.id.duration);

      // Size and typefaces are set only on inflation; recycled cells keep them.
      holder.image.setLayoutParams(new RelativeLayout.LayoutParams(thumbWidth, thumbHeight));
      holder.title.setTypeface(typeface);
      holder.duration.setTypeface(typeface);

      videoView.setTag(holder);
    } else {
      holder = (VideoViewHolder) videoView.getTag();
    }

    final Video video = getItem(position);

    // Title and duration are rebound on every call, because a recycled cell still shows the
    // previous item.
    holder.title.setText(video.getTitle());
    holder.duration.setText(video.getDuration());

    final String imageUrl = video.getImageUrl();

    // An empty URL sets the placeholder directly instead of starting a Picasso load.
    if (!Utils.isEmptyString(imageUrl)) {
      Picasso.with(getContext())
          .load(imageUrl)
          .placeholder(R.drawable.image_placeholder)
          .error(R.drawable.image_placeholder)
          .into(holder.image);
    } else {
      holder.image.setImageResource(R.drawable.image_placeholder);
    }

    return videoView;
  }

}
