/*
 * Binds RelatedPage items to list rows showing a title and a thumbnail. The title uses Roboto
 * Regular and a colour resolved once from the theme attribute alert_dialog_text_color. Before
 * Picasso loads the image, the URL is rewritten into a thumbnail form. Rows fall back to a
 * placeholder when the URL is empty or the load fails.
 */
package com.cydanix.library.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cydanix.library.R;
import com.cydanix.library.model.RelatedPage;
import com.cydanix.library.util.Utils;

import java.util.List;

public class RelatedPageAdapter extends ArrayAdapter<RelatedPage> {

  private LayoutInflater inflater;
  private Typeface typeface;
  private int textColor;

  public RelatedPageAdapter(Context context, List<RelatedPage> objects) {
    super(context, R.id.title, objects);

    inflater = LayoutInflater.from(context);
    typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");

    // determine text color
    final TypedValue value = new TypedValue();
    // References are followed, and value.data is used as the colour, so the attribute must resolve
    // to a colour value.
    context.getTheme().resolveAttribute(R.attr.alert_dialog_text_color, value, true);
    textColor = value.data;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    RelatedPageViewHolder holder;
    View relatedPageView = convertView;

    if (relatedPageView == null) {
      // Inflated without a parent, so the root element's layout attributes from the XML are not
      // applied.
      relatedPageView = inflater.inflate(R.layout.list_item_related_page, null);

      holder = new RelatedPageViewHolder(this);
      holder.image = (ImageView) relatedPageView.findViewById(R.id.image);
      holder.title = (TextView) relatedPageView.findViewById(R.id.title);

      holder.title.setTypeface(typeface);
      // Typeface and colour are set only on inflation; recycled rows keep them.
      holder.title.setTextColor(textColor);

      relatedPageView.setTag(holder);
    } else {
      holder = (RelatedPageViewHolder) relatedPageView.getTag();
    }

    final RelatedPage relatedPage = getItem(position);

    String imageUrl = relatedPage.imgUrl;

    if (!Utils.isEmptyString(imageUrl)) {
      // get small thumbnail version
      final String[] split = imageUrl.split("/");

      final int len = split.length;
      // A URL without a slash yields one segment and is loaded unchanged.
      if (len > 1) {
        // replace removes every occurrence of the last segment's text, not only the final one.
        imageUrl = imageUrl.replace(split[len - 1], "");
        imageUrl = imageUrl.concat("80x80x1-" + split[len - 2]);
      }

      Picasso.with(getContext())
          .load(imageUrl)
          .placeholder(R.drawable.image_placeholder)
          .error(R.drawable.image_placeholder)
          .into(holder.image);
    } else {
      holder.image.setImageResource(R.drawable.image_placeholder);
    }

    holder.title.setText(relatedPage.title);

    return relatedPageView;
  }

}
