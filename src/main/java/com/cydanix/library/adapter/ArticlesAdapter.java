/*
 * Binds Article items to grid cells. Each cell shows the title in Roboto Regular and a square
 * thumbnail loaded by Picasso from the article's image URL. A placeholder shows while loading, on
 * error, or when there is no URL. New cells are inflated once with their views cached in an
 * ArticleViewHolder tag; recycled cells reuse the holder and only rebind title and image.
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
import com.cydanix.library.model.Article;
import com.cydanix.library.util.Utils;

import java.util.List;

public class ArticlesAdapter extends ArrayAdapter<Article> {

  private final int thumbWidth;
  private final int thumbHeight;
  private LayoutInflater inflater;
  private Typeface typeface;

  public ArticlesAdapter(Context context, List<Article> objects) {
    // The resource passed to super is never used for inflation, because getView inflates
    // article_grid_item itself.
    super(context, R.id.title, objects);

    inflater = LayoutInflater.from(context);
    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

    // Square thumbnails a third of the screen width: a 1080 px screen gives 360x360.
    thumbWidth = getContext().getResources().getDisplayMetrics().widthPixels / 3;
    thumbHeight = thumbWidth;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ArticleViewHolder holder;
    View articleView = convertView;

    if (articleView == null) {
      articleView = inflater.inflate(R.layout.article_grid_item, parent, false);

      holder = new ArticleViewHolder(this);
      holder.image = (ImageView) articleView.findViewById(R.id.image);
      holder.title = (TextView) articleView.findViewById(R.id.title);

      // Size and typeface are set only when a cell is inflated; recycled cells keep them.
      holder.image.setLayoutParams(new RelativeLayout.LayoutParams(thumbWidth, thumbHeight));
      holder.title.setTypeface(typeface);

      articleView.setTag(holder);
    } else {
      // Recycled views always come from this adapter, so the tag is always an ArticleViewHolder.
      holder = (ArticleViewHolder) articleView.getTag();
    }

    final Article article = getItem(position);

    holder.title.setText(article.getTitle());

    final String imageUrl = article.imageUrl;

    // Picasso's into cancels an earlier request bound to this recycled ImageView; with an empty
    // URL the placeholder is set directly.
    if (!Utils.isEmptyString(imageUrl)) {
      Picasso.with(getContext())
          .load(imageUrl)
          .placeholder(R.drawable.image_placeholder)
          .error(R.drawable.image_placeholder)
          .into(holder.image);
    } else {
      holder.image.setImageResource(R.drawable.image_placeholder);
    }

    return articleView;
  }

}
