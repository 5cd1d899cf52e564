/*
 * Tries the locally stored wiki details first through loader 1 and falls back to the base class's
 * network loader when nothing usable is stored; all other loader ids and results go to
 * AboutFragment.
 */
package com.cydanix.app.GameGuides.ui;

import android.os.Bundle;
import android.support.v4.app.LoaderManager.LoaderCallbacks;
import android.support.v4.content.Loader;

import com.cydanix.library.model.Wiki;
import com.cydanix.library.ui.AboutFragment;

public class StoredAboutFragment extends AboutFragment implements LoaderCallbacks<Wiki>
{
	@Override
	protected void loadWikiDetails()
	{
		getLoaderManager().initLoader(1, null, this);
	}

	@Override
	public Loader<Wiki> onCreateLoader(int id, Bundle args)
	{
		if(id == 1)
		{
			return new StoredWikiLoader(getActivity(), getWikiId());
		}
		else
		{
			return super.onCreateLoader(id, args);
		}

	}

	@Override
	public void onLoadFinished(Loader<Wiki> wikiLoader, Wiki wiki)
	{
		// A null wiki, or one with id 0, counts as not stored.
		if(wikiLoader.getId() == 1 && (wiki == null || wiki.id==0))
		{
			getLoaderManager().initLoader(NETWORK_WIKI_DETAILS_LOADER_ID, null, this);
		}
		else
		{
			super.onLoadFinished(wikiLoader, wiki);
		}
	}

	@Override
	public void onLoaderReset(Loader<Wiki> mediaWikiLoader)
	{

	}
}
