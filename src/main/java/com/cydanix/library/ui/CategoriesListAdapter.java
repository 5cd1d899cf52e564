/*
 * Presents the fragment's category entries to a ListView, with one extra status row after the
 * entries. Every call reads the fragment's categories list and its loading, more-results and error
 * flags directly, so the list must be notified after they change. Entry rows cache their views in
 * a CategoryViewHolder and load thumbnails with Picasso. The status row shows a spinner, or on
 * error a reload prompt that calls the fragment's refresh through CategoriesListRefreshListener.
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

class CategoriesListAdapter extends BaseAdapter {

	final CategoriesListFragment fragment;

	private View.OnClickListener refreshListener = new CategoriesListRefreshListener(this);

	CategoriesListAdapter(final CategoriesListFragment fragment) {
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
		// One status row is added while the first page loads, when more results exist, or after an
		// error. For example, 10 categories plus an error gives 11 rows.
		return fragment.categories.size() + ((fragment.isLoading() && fragment.categories.isEmpty() || fragment.hasMoreResults() || fragment.hasError()) ? 1 : 0);
	}

	@Override
	public int getItemViewType(int position) {
        // Positions at or past categories.size() are the status row (type 1); only type 0 rows are
        // enabled.
        return (position >= fragment.categories.size()) ? 1 : 0;
	}

	@Override
	public Object getItem(int position) {
		return (getItemViewType(position) == 0) ? fragment.categories.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		// Entries use their position as id, and the status row uses -1.
		return (getItemViewType(position) == 0) ? position : -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View itemLayout = convertView;

		// Separate view types mean a recycled status view always contains the progress, reload and
		// status children.
		if (getItemViewType(position) == 1) {
			if (itemLayout == null) {
				itemLayout = fragment.getLayoutInflater(null).inflate(R.layout.item_status, parent, false);
			}

			if (fragment.hasError()) {
				itemLayout.findViewById(R.id.progress).setVisibility(View.GONE);
				itemLayout.findViewById(R.id.reload).setVisibility(View.VISIBLE);
				((TextView) itemLayout.findViewById(R.id.status)).setText(R.string.loading_error);
				// Only the error state attaches the click listener, which triggers the fragment's
				// refresh.
				itemLayout.setOnClickListener(refreshListener);
			}
			else {
				itemLayout.findViewById(R.id.progress).setVisibility(View.VISIBLE);
				itemLayout.findViewById(R.id.reload).setVisibility(View.GONE);
				((TextView) itemLayout.findViewById(R.id.status)).setText(R.string.loading);
			}
		}
		else {
			CategoryViewHolder holder;

			if (itemLayout == null) {
				itemLayout = fragment.inflater.inflate(R.layout.item_category, parent, false);

				holder = new CategoryViewHolder();
				holder.image = (ImageView) itemLayout.findViewById(R.id.image);
				holder.title = (TextView) itemLayout.findViewById(R.id.title);
				holder.title.setTypeface(fragment.typeface);

				// Storing the holder in the tag lets recycled rows skip findViewById.
				itemLayout.setTag(holder);
			} else {
				holder = (CategoryViewHolder) itemLayout.getTag();
			}

			Article article = (Article) getItem(position);
			// Rows show article.getTitle() rather than the name field that the article adapter
			// uses.
			holder.title.setText(article.getTitle());
			
			String url = article.imageUrl;
			if (!Utils.isEmptyString(url)) {
				Picasso.with(fragment.getActivity()).load(url).placeholder(R.drawable.image_placeholder).error(R.drawable.image_placeholder).into(holder.image);
			} else {
				// Without a URL the placeholder is set directly, with no Picasso request.
				holder.image.setImageResource(R.drawable.image_placeholder);
			}
		}

		return itemLayout;
	}
}
