/*
 * Reads the bookmarks of one wiki off the main thread and caches the list, so a restarted loader
 * hands the cached list back without touching the database. deliverResult stores every result and
 * marks it loaded, but passes it on only while the loader is started. refresh and onReset clear
 * the cache so that the next start reloads. refresh also switches the wiki id that
 * loadInBackground reads.
 */
package com.cydanix.app.GameGuides.ui;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cydanix.app.GameGuides.database.Bookmark;
import com.cydanix.app.GameGuides.database.DatabaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads one wiki's bookmarks from the database and keeps them until refresh or reset.
 */
public class BookmarkLoader extends AsyncTaskLoader<List<Bookmark>> {

	/**
	 * The wiki whose bookmarks loadInBackground reads; only refresh changes it.
	 */
	private int wikiId;
	private List<Bookmark> bookmarks;
	/**
	 * True once a result has been delivered; cleared when a forced load begins, on refresh and on
	 * reset.
	 */
	private boolean loaded;

	public BookmarkLoader(Context context, int wikiId) {
		super(context);
		this.wikiId = wikiId;
	}

	@Override
	public List<Bookmark> loadInBackground() {
		List<Bookmark> result = DatabaseManager.getInstance(getContext().getApplicationContext())
				.getWikiArticlesBookmarks(wikiId);
		// A database error gives null; receivers get an empty list instead.
		return result == null ? new ArrayList<Bookmark>() : result;
	}

	@Override
	public void deliverResult(List<Bookmark> data) {
		bookmarks = data;
		loaded = true;
		// A result arriving while stopped is kept for onStartLoading rather than delivered now.
		if (isStarted()) {
			super.deliverResult(data);
		}
	}

	@Override
	protected void onStartLoading() {
		// A cached list is reused; null means never loaded or cleared by refresh or reset, so the
		// database is read again.
		if (bookmarks != null) {
			deliverResult(bookmarks);
		} else {
			forceLoad();
		}
	}

	@Override
	protected void onForceLoad() {
		loaded = false;
		super.onForceLoad();
	}

	@Override
	protected void onStopLoading() {
		// Cancels any background read in progress; the cached list stays.
		cancelLoad();
	}

	@Override
	protected void onReset() {
		super.onReset();
		onStopLoading();
		bookmarks = null;
		loaded = false;
	}

	/**
	 * Drops the cached bookmarks and switches to the given wiki; the next load reads it.
	 */
	public void refresh(int wikiId) {
		this.wikiId = wikiId;
		bookmarks = null;
		loaded = false;
	}

	public boolean isLoaded() {
		return loaded;
	}
}
