/*
 * Shows one wiki's saved bookmarks as a list, with a loader supplying the data, a count label, and
 * per-row open, expand, delete and share actions. setData stores the wiki id, domain and article
 * title, and onActivityCreated starts loader 0 with that id. On resume, refresh clears the list
 * and reloads through the BookmarkLoader when it is not yet loaded or a reload is forced.
 * onLoadFinished swaps in the new list, updates the count, and chooses between the list and the
 * empty view. The adapter and its click listeners read and change the fragment's bookmarks list
 * directly, finding each row's bookmark through the position stored in view tags.
 */
package com.cydanix.app.GameGuides.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.animation.ExpandAnimation;
import com.cydanix.app.GameGuides.database.Bookmark;
import com.cydanix.app.GameGuides.task.DeleteArticleBookmarkTask;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.util.IntentActions;
import com.cydanix.library.util.StyleUtils;
import com.cydanix.library.util.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own callback for loader id 0, and every loader lookup in this class uses
 * that same id.
 */
public class BookmarksListFragment extends ListFragment implements LoaderCallbacks<List<Bookmark>> {

	/**
	 * The list the adapter shows. onLoadFinished replaces it with non-null loader results, refresh
	 * clears it in place, and DeleteListener removes entries from it.
	 */
	List<Bookmark> bookmarks = new ArrayList<Bookmark>();
	/**
	 * onCreateLoader reads this value when initLoader first runs, so setData has to be called
	 * before onActivityCreated for the first load to target the right wiki.
	 */
	private int wikiId;
	
	/**
	 * Assigned in onActivityCreated, and getView inflates rows with it, so no row can be built
	 * before then.
	 */
	LayoutInflater inflater;
	
	/**
	 * Created with the field initializers and holding this fragment, so it can be set as the list
	 * adapter in onCreate, before any view exists.
	 */
	BookmarkAdapter adapter = new BookmarkAdapter(this);
	
	TextView countView;
	
	/**
	 * Loaded from the bundled Roboto asset and applied to each row's article and section titles.
	 */
	Typeface typeface;
	
	String wikiDomain;
	String articleTitle;
	
	private RelativeLayout emptyView;
	private ProgressBar progressBar;
	private ListView listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setListAdapter(adapter);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.article_list, container, false);
		
		// Shows the number of bookmarks as text, updated after each load and each deletion.
		countView = (TextView) view.findViewById(R.id.number);
		
		progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);
		emptyView = (RelativeLayout)view.findViewById(R.id.empty_bookmarks_list);
		listView = (ListView)view.findViewById(android.R.id.list);
		
		return view;
	}

	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// refresh, loadMoreResults and isLoaded all look up the loader under this same id 0.
		getLoaderManager().initLoader(0, null, this);
		inflater = LayoutInflater.from(getActivity());
		typeface = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Regular.ttf");
	}
	
	@Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
       super.onViewCreated(view, savedInstanceState);
       
       view.setBackgroundColor(getActivity().getResources().getColor(R.color.dark));
       
       ListView list = getListView();
       // Stays hidden until onLoadFinished decides between the list and the empty view.
       list.setVisibility(View.GONE);
	   list.setCacheColorHint(getActivity().getResources().getColor(R.color.dark));
	   list.setDividerHeight(0);
    }
	
	@Override
    public void onResume() {
		super.onResume();
		// Each resume goes through refresh(false), so a reload happens only when the loader
		// reports that it is not loaded.
		refresh();
	}

	/**
	 * Set article data to allow refresh the list when articles data were changed.
	 * @param articleTitle article title
	 * @param wikiDomain wiki's domain
	 */
	public void setData(String articleTitle, String wikiDomain, int wikiId) {
		this.articleTitle = articleTitle;
		this.wikiDomain = wikiDomain;
		this.wikiId = wikiId;
	}

	public void refresh() {
		refresh(false);
	}
	/**
	 * With forceReload true, the list reloads even when the loader is already loaded. The cleared
	 * list is invalidated first so old rows disappear while loading. When the fragment is not
	 * attached, isLoaded returns true, so refresh(false) does nothing.
	 */
	public void refresh(boolean forceReload) {
		if (!isLoaded() || forceReload) {
			bookmarks.clear();
			adapter.notifyDataSetInvalidated();
	
			if (isAdded()) {
				// The cast relies on loader 0 having been created by onCreateLoader as a
				// BookmarkLoader, so that it can be given the current wikiId.
				BookmarkLoader loader = ((BookmarkLoader) getLoaderManager().<List<Bookmark>>getLoader(0));

				loader.refresh(wikiId);
			}
			loadMoreResults();
		}
	}

	/**
	 * Forces loader 0 to load only when the fragment is attached and the loader exists; otherwise
	 * the call is ignored.
	 */
	public void loadMoreResults() {
		if (isAdded()) {
			Loader<List<Bookmark>> loader = getLoaderManager().getLoader(0);
			if (loader != null) {
				loader.forceLoad();
			}
		}
	}
	
	@Override
	public Loader<List<Bookmark>> onCreateLoader(int id, Bundle args) {
		return new BookmarkLoader(getActivity(), wikiId);
	}

	@Override
	public void onLoadFinished(Loader<List<Bookmark>> loader, List<Bookmark> data) {
		// A null result keeps the current list. Otherwise the field now refers to the loader's
		// list, and later deletions act on that list.
		if (data != null) {
			bookmarks = data;
		}

		adapter.notifyDataSetChanged();
		// The size is joined with an empty string to make text; for example, 3 bookmarks shows
		// "3".
		countView.setText(bookmarks.size() + "");
		
		// Every result switches between the list and the empty view, so a list that gains or loses
		// its bookmarks shows the right one.
		if(this.progressBar.getVisibility() != View.GONE) {
			this.progressBar.setVisibility(View.GONE);
		}
		if(bookmarks.isEmpty()) {
			this.emptyView.setVisibility(View.VISIBLE);
			this.listView.setVisibility(View.GONE);
		} else {
			this.emptyView.setVisibility(View.GONE);
			this.listView.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void onLoaderReset(Loader<List<Bookmark>> loader) {
	}

	/**
	 * Returns true when the fragment is detached or loader 0 is missing, which stops
	 * refresh(false) from starting a load it could not run.
	 */
	private boolean isLoaded() {
		
		if (isAdded()) {
			Loader<List<Bookmark>> loader = getLoaderManager().getLoader(0);
			if (loader != null) {
				return ((BookmarkLoader) loader).isLoaded();
			}
		}
		return true;
	}

	/**
	 * Static nested adapter that reads fragment.bookmarks on every call, so list changes appear
	 * after notifyDataSetChanged.
	 */
	public static class BookmarkAdapter extends BaseAdapter {

	  final BookmarksListFragment fragment;

	  private View.OnClickListener articleListener = new ArticleListener(this);
	  private View.OnClickListener expandListener = new ExpandListener(this);
	  private View.OnClickListener deleteListener = new DeleteListener(this);
	  private View.OnClickListener shareListener = new ShareListener(this);

	  public BookmarkAdapter(BookmarksListFragment fragment) {
	    this.fragment = fragment;
	  }

	  /**
	   * add and clear change the shared list without notifying the list view.
	   */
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
	    return this.fragment.bookmarks.get(position);
	  }

	  public long getItemId(int position)
	  {
	    // The id is simply the position.
	    return position;
	  }

	  public View getView(int position, View convertView, ViewGroup parent)
	  {
	    View view = convertView;

	    // Recycled rows can still show the previous bookmark's state, so every view below is reset
	    // for the current position.
	    if (convertView == null) {
	      view = this.fragment.inflater.inflate(R.layout.bookmarked_article_list_row, parent, false);
	    }

	    ImageView articleImage = (ImageView)view.findViewById(R.id.article_image);
	    articleImage.setImageResource(R.drawable.article_default);

	    TextView articleTitle = (TextView)view.findViewById(R.id.article_title);
	    articleTitle.setTypeface(this.fragment.typeface);
	    articleTitle.setText(this.fragment.bookmarks.get(position).getTitle());
	    
	    TextView sectionTitle = (TextView)view.findViewById(R.id.bookmarked_section);
	    sectionTitle.setTypeface(this.fragment.typeface);
	    sectionTitle.setText(this.fragment.bookmarks.get(position).getSectionTitle());

	    RelativeLayout articleLayout = (RelativeLayout)view.findViewById(R.id.article_bookmark);
	    // ArticleListener reads this tag back as the index of the bookmark to open.
	    articleLayout.setTag(position);
	    articleLayout.setOnClickListener(this.articleListener);

	    View sectionTitleView = view.findViewById(R.id.section_title);
	    final LinearLayout bookmarkLayout = (LinearLayout)view.findViewById(R.id.bookmark_layout);
	    // The bookmark's expanded flag sets the row's state. Expanded rows show the section line
	    // and the bookmark layout with no bottom margin; collapsed rows hide them and use a
	    // negative margin.
	    if(this.fragment.bookmarks.get(position).isExpanded()) {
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
	    // These tags let one shared listener find this row's section line, layout and position
	    // without keeping references to rows.
	    expandButton.setTag(R.string.line, sectionTitleView);
	    expandButton.setTag(R.string.view, bookmarkLayout);
	    expandButton.setTag(R.string.position, position);
	    expandButton.setOnClickListener(this.expandListener);
	    
	    final Button deleteButton = (Button)view.findViewById(R.id.delete_bookmark_button);
	    
	    // The trash and share icons are fetched and masked again on every getView call.
	    Drawable deleteButtonDrawable = fragment.getResources().getDrawable(R.drawable.trash);
	    StyleUtils.setDrawableActiveMask(fragment.getActivity(), deleteButtonDrawable);
	    deleteButton.setCompoundDrawablesWithIntrinsicBounds(deleteButtonDrawable, null, null, null);
	    
	    // DeleteListener and ShareListener both read the position back from the button tag.
	    deleteButton.setTag(position);
	    deleteButton.setOnClickListener(this.deleteListener);
	    
	    Button shareButton = (Button)view.findViewById(R.id.share_bookmark_button);
	    Drawable shareButtonDrawable = fragment.getResources().getDrawable(R.drawable.share);
	    StyleUtils.setDrawableActiveMask(fragment.getActivity(), shareButtonDrawable);
	    shareButton.setCompoundDrawablesWithIntrinsicBounds(shareButtonDrawable, null, null, null);
	    shareButton.setTag(position);
	    shareButton.setOnClickListener(this.shareListener);
	    
	    return view;
	  }

	  static class ArticleListener implements View.OnClickListener {
	    final BookmarkAdapter adapter;

	    ArticleListener(BookmarkAdapter adapter) {
	      this.adapter = adapter;
	    }

	    public void onClick(View v) {
	      // The tag holds the row position set in getView, used to index the bookmarks list.
	      int pos = (Integer)v.getTag();
	      
	      TrackerUtil.articleViewed(
	              adapter.fragment.wikiDomain,
	              adapter.fragment.bookmarks.get(pos).getTitle(),
	              adapter.fragment.getActivity().getClass().getSimpleName(), "bookmark");
	      Intent intent = new Intent(
	        IntentActions.viewWikiaArticle(adapter.fragment.getActivity()));
	      // The title extra comes from the fragment's setData value, while url, section and file
	      // path come from the tapped bookmark.
	      intent.putExtra("title", adapter.fragment.articleTitle);
	      intent.putExtra("domain", adapter.fragment.wikiDomain);
	      intent.putExtra("url", adapter.fragment.bookmarks.get(pos).getUrl());
	      intent.putExtra("sectionId", adapter.fragment.bookmarks.get(pos).getSectionId());
	      // For example, wiki id 5 and article id 12 give "wiki_5/article_12/article.html".
	      intent.putExtra("filePath", "wiki_" + adapter.fragment.bookmarks.get(pos).getWikiId() + "/article_" + adapter.fragment.bookmarks.get(pos).getArticleId() + "/article.html");
	      
	      adapter.fragment.startActivity(intent);
	    }
	  }

	  static class ExpandListener implements View.OnClickListener {
	    final BookmarkAdapter adapter;

	    ExpandListener(BookmarkAdapter adapter) {
	      this.adapter = adapter;
	    }

	    public void onClick(final View v) {
	    	// The button stays disabled until the animation ends, which prevents a second tap from
	    	// starting another animation before the expanded flag flips.
	    	v.setEnabled(false);
	    	
	    	// tag keys as set by the adapter's getView
	    	final View sectionTitleView = (View)v.getTag(R.string.line);
	  	final LinearLayout bookmarkLayout = (LinearLayout)v.getTag(R.string.view);
	      final int position = (Integer)v.getTag(R.string.position);

	      // The flag changes only when the animation ends, so this still passes the state from
	      // before the tap.
	      ExpandAnimation expandAnimation = new ExpandAnimation(bookmarkLayout, 300, adapter.fragment.bookmarks.get(position).isExpanded());
	      expandAnimation.setAnimationListener(new Animation.AnimationListener() {
	  	
	  		public void onAnimationStart(Animation animation) {
	  	
	  		}
	  	
	  		public void onAnimationRepeat(Animation animation) {
	  	
	  		}
	  	
	  		public void onAnimationEnd(Animation animation) {
	  			// Flips the section line visibility and the expanded flag together, so getView
	  			// redraws the row in its new state if it is recycled.
	  			if(adapter.fragment.bookmarks.get(position).isExpanded()) {
	  				sectionTitleView.setVisibility(View.INVISIBLE);
	  				adapter.fragment.bookmarks.get(position).setExpanded(false);
	  			} else {
	  				sectionTitleView.setVisibility(View.VISIBLE);
	  				adapter.fragment.bookmarks.get(position).setExpanded(true);
	  			}
	  			v.setEnabled(true);
	  		}
	  	});
	  	bookmarkLayout.startAnimation(expandAnimation);
	    }
	  }

	  static class DeleteListener implements View.OnClickListener {
	    final BookmarkAdapter adapter;

	    DeleteListener(BookmarkAdapter adapter) {
	      this.adapter = adapter;
	    }

	    public void onClick(final View v) {
	      final int position = (Integer)v.getTag();
	      // The row's LinearLayout, two levels above the button, is faded out.
	      final LinearLayout parent = (LinearLayout)v.getParent().getParent();
	      
	      Animation animHide = AnimationUtils.loadAnimation(adapter.fragment.getActivity(), R.anim.fade_out);
	      animHide.setRepeatCount(0);
	      // fillAfter keeps the row faded until fade_in restarts its animation.
	      animHide.setFillAfter(true);
	      
	      animHide.setAnimationListener(new Animation.AnimationListener() {
	      	
	  		public void onAnimationStart(Animation animation) {
	  			
	  		}
	  		
	  		public void onAnimationRepeat(Animation animation) {
	  			
	  		}
	  		
	  		public void onAnimationEnd(Animation animation) {
	  			// After the fade, an ExpandAnimation on the same row runs, and the actual removal
	  			// waits for it to end.
	  			ExpandAnimation expandAnimation = new ExpandAnimation(((View)v.getParent().getParent()), 300);
	  			expandAnimation.setAnimationListener(new Animation.AnimationListener() {
	  				
	  				public void onAnimationStart(Animation animation) {
	  					
	  				}
	  				
	  				public void onAnimationRepeat(Animation animation) {
	  					
	  				}
	  				
	  				public void onAnimationEnd(Animation animation) {
	  					// The size check skips the deletion if the list has shrunk or been
	  					// reloaded since the tap. The task receives the bookmark before it is
	  					// removed from the list, and then the count and the adapter are updated.
	  					if(adapter.fragment.bookmarks.size() > position) {
	  					    new DeleteArticleBookmarkTask(adapter.fragment.getActivity(), adapter.fragment.bookmarks.get(position)).execute(new String[] {});
	  						adapter.fragment.bookmarks.remove(position);
	  						adapter.fragment.countView.setText(adapter.fragment.bookmarks.size() + "");
	  						adapter.fragment.adapter.notifyDataSetChanged();
	  					}
	  					
	  					// The row view is restored to visible, zero margin and faded in, because
	  					// the adapter reuses it for another bookmark.
	  					parent.setVisibility(View.VISIBLE);
	  					((LinearLayout.LayoutParams)parent.getLayoutParams()).bottomMargin = 0;
	  					
	  					Animation animShow = AnimationUtils.loadAnimation(adapter.fragment.getActivity(), R.anim.fade_in);
	  					animShow.setRepeatCount(0);
	  					parent.startAnimation(animShow);
	  				}
	  			});
	  			v.startAnimation(expandAnimation);
	  		}
	  	});
	          
	      parent.startAnimation(animHide);
	    }
	  }

	  static class ShareListener implements View.OnClickListener {
	    final BookmarkAdapter adapter;

	    ShareListener(BookmarkAdapter adapter) {
	      this.adapter = adapter;
	    }

	    public void onClick(View v) {
	      Intent sharingIntent;
	      String link;

	      int pos = (Integer)v.getTag();

	      // With no bookmarks or no known domain, the tap does nothing.
	      if(adapter.fragment.bookmarks != null && !adapter.fragment.bookmarks.isEmpty() && adapter.fragment.wikiDomain != null) {
	          link = "http://" + adapter.fragment.wikiDomain + "/wiki/" + adapter.fragment.bookmarks.get(pos).getTitle();

	          if(!Utils.isEmptyString(adapter.fragment.bookmarks.get(pos).getSectionId())) {
	              link = link + "#" + adapter.fragment.bookmarks.get(pos).getSectionId();
	          }
	          link = link.replaceAll(" ", "_");
	        
	          sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
	          sharingIntent.setType("text/plain");
	          sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, link);
	          
	          // The chooser title is the share_title string, then ": ", then the bookmark's title.
	          adapter.fragment.startActivity(Intent.createChooser(sharingIntent, adapter.fragment.getResources().getText(R.string.share_title) + ": " + adapter.fragment.bookmarks.get(pos).getTitle()));
	      }
	    }
	  }
	}
}
