/*
 * Presents the fragment's article list to a ListView, with one extra status row after the
 * articles. Each call reads the fragment's live state: its articles list, loading, more-results
 * and error flags. It does not keep a copy, so the fragment must notify the adapter after that
 * state changes. Article rows reuse an ArticleViewHolder stored in the view tag and load
 * thumbnails through Picasso. The status row shows either a spinner or, on error, a reload prompt
 * whose click reaches the fragment's refresh through ArticlesListRefreshListener.
 */
package com.cydanix.library.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.cydanix.library.R;
import com.cydanix.library.model.Article;
import com.cydanix.library.util.Utils;

class ArticlesListAdapter extends BaseAdapter {

	final ArticlesListFragment fragment;

	/**
	 * One listener instance is shared by every status row the adapter binds.
	 */
	private View.OnClickListener refreshListener = new ArticlesListRefreshListener(this);

	ArticlesListAdapter(final ArticlesListFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
    public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return getItemViewType(position) == 0;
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
		// Adds one status row when the first page is still loading, when more pages exist, or
		// after an error. For example, 20 articles with more results gives 21 rows, and row 20 is
		// the status row. With no articles, not loading and no error, the count is 0.
		return fragment.articles.size() + ((fragment.isLoading() && fragment.articles.isEmpty() || fragment.hasMoreResults() || fragment.hasError()) ? 1 : 0);
	}

	@Override
	public int getItemViewType(int position) {
        // Any position past the last article is the status row (type 1). This is why
        // getViewTypeCount returns 2, and why only type 0 rows are enabled.
        return (position >= fragment.articles.size()) ? 1 : 0;
	}

	@Override
	public Object getItem(int position) {
		return (getItemViewType(position) == 0) ? fragment.articles.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Article rows use their position as id, and the status row always reports -1.
		return (getItemViewType(position) == 0) ? position : -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemLayout = convertView;

		// Because the view types differ, ListView only passes back a convertView that was built
		// for the same type. So a reused status view here always has the progress, reload and
		// status children.
		if (getItemViewType(position) == 1) {
			if (itemLayout == null) {
				itemLayout = fragment.getLayoutInflater(null).inflate(R.layout.item_status, parent, false);
			}

			if (fragment.hasError()) {
				itemLayout.findViewById(R.id.progress).setVisibility(View.GONE);
				itemLayout.findViewById(R.id.reload).setVisibility(View.VISIBLE);
				((TextView) itemLayout.findViewById(R.id.status)).setText(R.string.loading_error);
				// In the error state, tapping the whole row triggers the fragment's refresh.
				itemLayout.setOnClickListener(refreshListener);
			}
			else {
				itemLayout.findViewById(R.id.progress).setVisibility(View.VISIBLE);
				itemLayout.findViewById(R.id.reload).setVisibility(View.GONE);
				((TextView) itemLayout.findViewById(R.id.status)).setText(R.string.loading);
			}
		}
		else {
			ArticleViewHolder holder;

			if (itemLayout == null) {
				itemLayout = fragment.inflater.inflate(R.layout.item_category, parent, false);

				holder = new ArticleViewHolder();
				holder.image = (ImageView) itemLayout.findViewById(R.id.image);
				holder.title = (TextView) itemLayout.findViewById(R.id.title);
				holder.arrow  = (ImageView) itemLayout.findViewById(R.id.arrow);
				holder.title.setTypeface(fragment.typeface);

				// Caching the holder in the tag lets the else branch below fetch the child views
				// without calling findViewById again.
				itemLayout.setTag(holder);
			} else {
				holder = (ArticleViewHolder) itemLayout.getTag();
			}

			Article article = (Article) getItem(position);
			holder.title.setText(article.name);

			String url = article.imageUrl;
			if (!Utils.isEmptyString(url)) {
				Picasso.with(fragment.getActivity()).load(url).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(holder.image);
			} else {
				// Cancelling clears any Picasso load still pending for this recycled ImageView.
				// Without it, an older row's thumbnail could land on top of the placeholder.
				Picasso.with(fragment.getActivity()).cancelRequest(holder.image);
				holder.image.setImageResource(R.drawable.image_placeholder);
			}
			
			// The arrow appears only for entries whose nameSpace equals the category namespace
			// constant.
			if (article.nameSpace == Article.NAMESPACE_CATEGORY_ID) {
				holder.arrow.setVisibility(View.VISIBLE);
			} else {
				holder.arrow.setVisibility(View.GONE);
			}
		}

		return itemLayout;
	}
}
