/*
 * Backs a search result list with article rows followed by at most one status row, which shows
 * either a loading spinner or an error with a retry action. The articles and the loading,
 * more-results and error flags all live in ArticleSearchListFragment, and the adapter reads them
 * again on every call, holding no data of its own. View type 0 is an article row and type 1 is the
 * status row. Any position at or past the end of the article list counts as the status row.
 */
package com.cydanix.library.ui;

import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cydanix.library.R;
import com.cydanix.library.model.Article;
import com.cydanix.library.util.Utils;

class ArticleSearchAdapter extends BaseAdapter {
    final ArticleSearchListFragment fragment;
    /**
     * Set on the status row only in the error state; a tap retries the search through the
     * fragment's refresh.
     */
    private OnClickListener retryClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            fragment.refresh();
        }
    };

    ArticleSearchAdapter(ArticleSearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // Only article rows report as enabled, so the status row takes no list item clicks and
        // depends on its own click listener.
        int type = getItemViewType(position);
        if (type == 0) {
            return true;
        }
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getCount() {
        int count = fragment.articles.size();
        // one extra row for the loading / error status item
        if ((fragment.isLoading() && fragment.articles.isEmpty()) || fragment.hasMoreResults() || fragment.hasError()) {
            count++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return position >= fragment.articles.size() ? 1 : 0;
    }

    @Override
    public Object getItem(int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            // Type 0 means position is below articles.size(), so this get stays in bounds.
            return fragment.articles.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            // An article row's position serves as its id; the status row gets -1.
            return position;
        }
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        if (type == 1) {
            // With two view types declared, the list recycles only status layouts into type 1
            // rows, so a non-null convertView here already has the progress, reload and status
            // children.
            if (convertView == null) {
                convertView = fragment.getLayoutInflater(null).inflate(R.layout.item_status, parent, false);
            }
            if (fragment.hasError()) {
                convertView.findViewById(R.id.progress).setVisibility(View.GONE);
                convertView.findViewById(R.id.reload).setVisibility(View.VISIBLE);
                ((TextView) convertView.findViewById(R.id.status)).setText(R.string.loading_error);
                convertView.setOnClickListener(retryClickListener);
            } else {
                convertView.findViewById(R.id.progress).setVisibility(View.VISIBLE);
                convertView.findViewById(R.id.reload).setVisibility(View.GONE);
                ((TextView) convertView.findViewById(R.id.status)).setText(R.string.loading);
            }
        } else {
            ArticleViewHolder holder;
            // A new article row caches its child views in an ArticleViewHolder tag and sets the
            // fragment's typeface once; recycled rows reuse that holder.
            if (convertView == null) {
                convertView = fragment.layoutInflater.inflate(R.layout.item_category, parent, false);
                holder = new ArticleViewHolder();
                holder.image = (ImageView) convertView.findViewById(R.id.image);
                holder.title = (TextView) convertView.findViewById(R.id.title);
                holder.arrow = (ImageView) convertView.findViewById(R.id.arrow);
                holder.title.setTypeface(fragment.typeface);
                convertView.setTag(holder);
            } else {
                holder = (ArticleViewHolder) convertView.getTag();
            }
            Article article = (Article) getItem(position);
            holder.title.setText(article.name);
            String imageUrl = article.imageUrl;
            if (!Utils.isEmptyString(imageUrl)) {
                // Picasso shows the placeholder while loading and again if the load fails. Rows
                // without an image URL get the placeholder directly, so a recycled row does not
                // keep an earlier article's image.
                Picasso.with(fragment.getActivity()).load(imageUrl).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(holder.image);
            } else {
                holder.image.setImageResource(R.drawable.image_placeholder);
            }
            // The arrow marks category entries, whose namespace equals
            // Article.NAMESPACE_CATEGORY_ID.
            if (article.nameSpace == Article.NAMESPACE_CATEGORY_ID) {
                holder.arrow.setVisibility(View.VISIBLE);
            } else {
                holder.arrow.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
