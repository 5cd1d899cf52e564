/*
 * Builds the navigation drawer's content: a fixed menu read from the side_menu_items menu
 * resource, and a list of the user's wikis. Tapping the first menu entry opens HomeActivity and
 * the second opens SettingsActivity; each is skipped when that screen is already the host, and the
 * drawer is closed afterwards. GuideAdapter shows the wikis from WikiManager and opens a wiki or
 * its bookmarks on tap. The host activity reaches the adapter through getAdapter to refresh it,
 * and onResume refreshes it too.
 */
package com.cydanix.app.GameGuides.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.app.GameGuides.util.GGTrackerUtil;
import com.cydanix.app.GameGuides.util.IntentHandler;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.ui.NavigationDrawerActivity;
import com.cydanix.library.ui.WikiActivity;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class MenuGuidesFragment extends Fragment {
	private static final String TAG = MenuGuidesFragment.class.getSimpleName();

	/**
	 * Filled by loadMenuItems and then copied into an array for MenuItemsAdapter.
	 */
	private List<SlideMenuItem> menuItems;
	private GuideAdapter guideAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.menu_fragment_layout, container, false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// This must run before the adapter below is built from menuItems; after a parse error the
		// list holds only the entries read before the failure.
		loadMenuItems(R.menu.side_menu_items);
		ListView menuList = (ListView) getView().findViewById(R.id.menu_listview);
		menuList.setAdapter(new MenuItemsAdapter(getActivity(), menuItems.toArray(new SlideMenuItem[menuItems.size()])));
		menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

				// Positions 0 and 1 follow the item order in side_menu_items. CLEAR_TOP returns to
				// an existing HomeActivity and drops the activities above it, while
				// REORDER_TO_FRONT brings an existing SettingsActivity forward instead of starting
				// a new one.
				if (position == 0 && !(getActivity() instanceof HomeActivity)) {
					TrackerUtil.homeOpened(getActivity().getClass().getSimpleName());
					Intent intent = new Intent(getActivity(), HomeActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				} else if (position == 1 && !(getActivity() instanceof SettingsActivity)) {
					GGTrackerUtil.settingsOpened(getActivity().getClass().getSimpleName());
					Intent intent = new Intent(getActivity(), SettingsActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					startActivity(intent);
				}
				// The drawer closes on every tap, even when no activity was started.
				if (getActivity() instanceof NavigationDrawerActivity) {
					((NavigationDrawerActivity) getActivity()).closeNavigationDrawer();
				}
			}
		});

		ListView guideList = (ListView) getView().findViewById(R.id.browse_guides_list);
		guideAdapter = new GuideAdapter(getActivity());
		guideList.setAdapter(guideAdapter);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Rebinds the wiki rows every time the fragment resumes.
		guideAdapter.notifyDataSetChanged();
	}

	public GuideAdapter getAdapter() {
		return guideAdapter;
	}

	/**
	 * Binds MyWiki entries to menu_item_layout rows. Each row's title and icon carry their
	 * position as a tag, which lets the shared click listeners find the wiki again.
	 */
	public static class GuideAdapter extends BaseAdapter {

		final Context context;
		/**
		 * This is the list WikiManager returned at construction. add and clear change it directly
		 * without notifying, so the caller has to call notifyDataSetChanged for the rows to
		 * redraw.
		 */
		private final List<MyWiki> wikis;
		private final LayoutInflater inflater;
		private final Typeface typeface;

		public GuideAdapter(Context context) {
			super();

			this.context = context;
			WikiManager wikiManager = WikiManager.getInstance(context.getApplicationContext());
			wikis = wikiManager.getWikisList();
			inflater = LayoutInflater.from(context);
			// The font is loaded from assets once per adapter and set on each newly inflated
			// title.
			typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
		}

		public void add(MyWiki wiki) {
			wikis.add(wiki);
		}

		public void clear() {
			wikis.clear();
		}

		@Override
		public int getCount() {
			return wikis.size() - 1;
		}

		@Override
		public MyWiki getItem(int position) {
			return wikis.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		public List<MyWiki> getItems() {
			return wikis;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			GuideViewHolder holder;

			// Inflation and listener setup happen only for new rows; a recycled row reuses the
			// holder from its tag and only gets its position tags and content rebound.
			if (convertView == null) {
				convertView = this.inflater.inflate(R.layout.menu_item_layout, parent, false);
				holder = new GuideViewHolder();
				holder.title = (TextView) convertView.findViewById(R.id.guide_title);
				holder.title.setTypeface(this.typeface);
				holder.title.setOnClickListener(nameClickListener);
				holder.bookmarkIcon = (ImageView) convertView.findViewById(R.id.guide_icon);
				holder.bookmarkIcon.setOnClickListener(bookmarksClickListener);
				holder.iconContainer = convertView.findViewById(R.id.guide_icon_background);
				// A do-nothing listener makes the icon background and the arrow clickable, so
				// those areas take the tap themselves.
				holder.iconContainer.setOnClickListener(noopClickListener);
				holder.arrowView = convertView.findViewById(R.id.guide_icon_arrow);
				holder.arrowView.setOnClickListener(noopClickListener);
				convertView.setTag(holder);
			} else {
				holder = (GuideViewHolder) convertView.getTag();
			}

			holder.title.setTag(position);
			holder.bookmarkIcon.setTag(position);

			MyWiki myWiki = getItem(position);
			holder.title.setText(myWiki.getName());

			// The icon shows whether the wiki has any bookmarks.
			if (myWiki.getBookmarksCount() > 0) {
				holder.bookmarkIcon.setImageResource(R.drawable.wiki_with_bookmarks_ic);
			} else {
				holder.bookmarkIcon.setImageResource(R.drawable.wiki_without_bookmarks_ic);
			}

			return convertView;
		}

		private View.OnClickListener nameClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				int position = (Integer) view.getTag();

				MyWiki myWiki = getItem(position);

				NavigationDrawerActivity activity = (NavigationDrawerActivity) context;
				// Reopening is skipped when the host is a WikiActivity already titled with this
				// wiki's name; the context is cast to NavigationDrawerActivity before any check.
				boolean wikiActivityAlreadyOpen = activity.getTitle().equals(myWiki.getName()) && context instanceof WikiActivity;
				if (!wikiActivityAlreadyOpen) {
					final WikiManager wikiManager = WikiManager.getInstance(context.getApplicationContext());
					// The wiki list is reordered using the tapped position before the wiki
					// activity starts, with "menu" passed as the source.
					wikiManager.reorderMyWikisList(position, context);

					IntentHandler intentHandler = new IntentHandler(context);
					intentHandler.startWikiActivity(myWiki.getName(), myWiki.getDomain(), myWiki.getWikiId(), "menu");
				}

				if (context instanceof NavigationDrawerActivity) {
					activity.closeNavigationDrawer();
				}
			}
		};

		private View.OnClickListener bookmarksClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				int position = (Integer) view.getTag();

				MyWiki myWiki = getItem(position);

				NavigationDrawerActivity activity = (NavigationDrawerActivity) context;
				// The same skip applies when the host is a BookmarksListActivity titled with this
				// wiki's name; otherwise the name, domain and wikiId are passed as extras.
				boolean bookmarksActivityAlreadyOpen = activity.getTitle().equals(myWiki.getName()) &&
						context instanceof BookmarksListActivity;

				if (!bookmarksActivityAlreadyOpen) {
					GGTrackerUtil.bookmarksViewed(myWiki.getDomain(), context.getClass().getSimpleName());
					Intent intent = new Intent(context, BookmarksListActivity.class);
					intent.putExtra("title", myWiki.getName());
					intent.putExtra("domain", myWiki.getDomain());
					intent.putExtra("wikiId", myWiki.getWikiId());
					context.startActivity(intent);
				}

				if (context instanceof NavigationDrawerActivity) {
					activity.closeNavigationDrawer();
				}
			}
		};

		private View.OnClickListener noopClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		};
	}

	/**
	 * Walks the compiled menu XML with a pull parser and builds one SlideMenuItem per item tag. In
	 * compiled resources a reference attribute reads as "@" followed by the decimal resource id,
	 * so stripping "@" and parsing the rest gives the id used to load the drawable and the string.
	 * Any exception, including a missing id, icon or title attribute, stops parsing and is only
	 * logged.
	 */
	private void loadMenuItems(int menuId) {
		menuItems = new ArrayList<SlideMenuItem>();

		final XmlResourceParser parser = getActivity().getResources().getXml(menuId);
		try {
			parser.next();
			int next = parser.getEventType();

			while (next != XmlPullParser.END_DOCUMENT) {
				if (next == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
					String title = null;
					String condensed = null;
					String icon = null;
					String id = null;

					final String nsAndroid = "http://schemas.android.com/apk/res/android";
					condensed = parser.getAttributeValue(nsAndroid, "titleCondensed");
					title = parser.getAttributeValue(nsAndroid, "title");
					icon = parser.getAttributeValue(nsAndroid, "icon");
					id = parser.getAttributeValue(nsAndroid, "id");

					SlideMenuItem slideMenuItem = new SlideMenuItem();
					slideMenuItem.id = Integer.valueOf(id.replace("@", ""));
					slideMenuItem.icon = getActivity().getResources().getDrawable(Integer.valueOf(icon.replace("@", "")));
					slideMenuItem.title = getActivity().getResources().getString(Integer.valueOf(title.replace("@", "")));
					// titleCondensed is kept as the raw attribute text and is not resolved as a
					// resource.
					slideMenuItem.titleCondensed = condensed;
					menuItems.add(slideMenuItem);
				}
				next = parser.next();
			}
		} catch (Exception e) {
			Log.e(TAG, "Exception while parsing side menu items", e);
		}
		// The parser is closed whether the loop finished or an exception ended it.
		parser.close();
	}

	/**
	 * Holder for one parsed menu entry, filled only by loadMenuItems.
	 */
	public static class SlideMenuItem {
		int id;
		Drawable icon;
		String title;
		String titleCondensed;
	}
}
