package com.cydanix.app.GameGuides.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.database.Bookmark;
import com.cydanix.library.util.StyleUtils;

/**
 * Adapter over the fragment's bookmarks list, read live on every call. Any change to that list
 * must be followed by a notify call.
 */
public class BookmarksListFragment$BookmarkAdapter extends BaseAdapter {

  final BookmarksListFragment fragment;

  private View.OnClickListener articleListener = new BookmarksListFragment$BookmarkAdapter$1(this);
  private View.OnClickListener expandListener = new BookmarksListFragment$BookmarkAdapter$2(this);
  private View.OnClickListener deleteListener = new BookmarksListFragment$BookmarkAdapter$3(this);
  private View.OnClickListener shareListener = new BookmarksListFragment$BookmarkAdapter$4(this);

  public BookmarksListFragment$BookmarkAdapter(BookmarksListFragment fragment) {
    this.fragment = fragment;
  }

  public void add(Bookmark bookmark) {
    this.fragment.bookmarks.add(bookmark);
  }

  public void clear() {
    this.fragment.bookmarks.clear();
  }

  public int getCount()
  {
    return this.fragment.bookmarks.size();
  }

  public Bookmark getItem(int position)
  {
    return (Bookmark)this.fragment.bookmarks.get(position);
  }

  public long getItemId(int position)
  {
    // Ids are positions, so an item's id changes when a bookmark above it is removed.
    return position;
  }

  public View getView(int position, View convertView, ViewGroup parent)
  {
    View view = convertView;

    // Rows are recycled. Every view state below is set on each call so a reused row keeps nothing
    // from its previous bookmark.
    if (convertView == null) {
      view = this.fragment.inflater.inflate(R.layout.bookmarked_article_list_row, parent, false);
    }

    ImageView articleImage = (ImageView)view.findViewById(R.id.article_image);
    articleImage.setImageResource(R.drawable.article_default);

    TextView articleTitle = (TextView)view.findViewById(R.id.article_title);
    articleTitle.setTypeface(this.fragment.typeface);
    articleTitle.setText(((Bookmark)this.fragment.bookmarks.get(position)).getTitle());
    
    TextView sectionTitle = (TextView)view.findViewById(R.id.bookmarked_section);
    sectionTitle.setTypeface(this.fragment.typeface);
    sectionTitle.setText(((Bookmark)this.fragment.bookmarks.get(position)).getSectionTitle());

    RelativeLayout articleLayout = (RelativeLayout)view.findViewById(R.id.article_bookmark);
    // One listener instance serves all rows and finds its bookmark through this position tag.
    articleLayout.setTag(Integer.valueOf(position));
    articleLayout.setOnClickListener(this.articleListener);

    View sectionTitleView = view.findViewById(R.id.section_title);
    final LinearLayout bookmarkLayout = (LinearLayout)view.findViewById(R.id.bookmark_layout);
    // Collapsed rows hide the panel and pull it up with a bottom margin of -94. Expanded rows
    // reset the margin to 0.
    if(((Bookmark)this.fragment.bookmarks.get(position)).isExpanded()) {
    	sectionTitleView.setVisibility(View.VISIBLE);
    	bookmarkLayout.setVisibility(View.VISIBLE);
    	((LinearLayout.LayoutParams)bookmarkLayout.getLayoutParams()).bottomMargin = 0;
    } else {
    	sectionTitleView.setVisibility(View.INVISIBLE);
    	bookmarkLayout.setVisibility(View.GONE);
    	((LinearLayout.LayoutParams)bookmarkLayout.getLayoutParams()).bottomMargin = -94;
    }

    // tag keys read back by the expand listener
    ImageView expandButton = (ImageView)view.findViewById(R.id.expand_button);
    // These keys must match the ones read back in the expand listener. Position, panel and section
    // title travel together so one listener serves every row.
    expandButton.setTag(2131427518, sectionTitleView);
    expandButton.setTag(2131427517, bookmarkLayout);
    expandButton.setTag(2131427516, Integer.valueOf(position));
    expandButton.setOnClickListener(this.expandListener);
    
    final Button deleteButton = (Button)view.findViewById(R.id.delete_bookmark_button);
    
    Drawable deleteButtonDrawable = fragment.getResources().getDrawable(R.drawable.trash);
    StyleUtils.setDrawableActiveMask(fragment.getActivity(), deleteButtonDrawable);
    deleteButton.setCompoundDrawablesWithIntrinsicBounds(deleteButtonDrawable, null, null, null);
    
    deleteButton.setTag(Integer.valueOf(position));
    deleteButton.setOnClickListener(this.deleteListener);
    
    Button shareButton = (Button)view.findViewById(R.id.share_bookmark_button);
    Drawable shareButtonDrawable = fragment.getResources().getDrawable(R.drawable.share);
    StyleUtils.setDrawableActiveMask(fragment.getActivity(), shareButtonDrawable);
    shareButton.setCompoundDrawablesWithIntrinsicBounds(shareButtonDrawable, null, null, null);
    shareButton.setTag(Integer.valueOf(position));
    shareButton.setOnClickListener(this.shareListener);
    
    return view;
  }
}
