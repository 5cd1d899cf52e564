/*
 * Looks up one saved wiki by id on a worker thread and converts the MyWiki row into the library
 * Wiki model. The result is cached and handed back on restart without a new query. A null result
 * is not kept, so each start queries again until the wiki is found.
 */
package com.cydanix.app.GameGuides.ui;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import com.cydanix.app.GameGuides.database.DatabaseManager;
import com.cydanix.app.GameGuides.database.MyWiki;
import com.cydanix.library.model.Wiki;

/**
 * Loads the details of a saved wiki from the database; null when the wiki is not saved.
 */
public class StoredWikiLoader extends AsyncTaskLoader<Wiki> {

	/**
	 * Fixed for the loader's life; a different wiki needs a new loader.
	 */
	private final int wikiId;
	private Wiki wiki;

	public StoredWikiLoader(Context context, int wikiId) {
		super(context);
		this.wikiId = wikiId;
	}

	@Override
	public Wiki loadInBackground() {
		MyWiki myWiki = DatabaseManager.getInstance(getContext().getApplicationContext()).getMyWikiById(wikiId);
		if (myWiki == null) {
			return null;
		}
		return new Wiki(myWiki.getWikiId(), myWiki.getName(), "http://" + myWiki.getDomain() + "/",
				myWiki.getDescription(), myWiki.getImageUrl());
	}

	@Override
	public void deliverResult(Wiki data) {
		wiki = data;
		// Kept while stopped, so the next start delivers it without reloading.
		if (isStarted()) {
			super.deliverResult(data);
		}
	}

	@Override
	protected void onStartLoading() {
		if (wiki != null) {
			deliverResult(wiki);
		} else {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	@Override
	protected void onReset() {
		super.onReset();
		onStopLoading();
		wiki = null;
	}
}
