/*
 * Runs one query against the Parse class Wikia for rows whose languageCode is English or the
 * device language. Each row becomes a PromotedWiki with no release date and an EMPTY season. The
 * loading, error and network flags are set on the ListNetworkLoader base, so the screen can tell
 * an offline failure from a failed query or an empty result.
 */
package com.cydanix.app.GameGuides.ui;

import android.content.Context;
import android.util.Log;

import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.cydanix.app.GameGuides.model.Language;
import com.cydanix.app.GameGuides.model.PromotedWiki;
import com.cydanix.app.GameGuides.model.PromotedWiki.ReleaseSeason;
import com.cydanix.app.GameGuides.util.LanguageUtils;
import com.cydanix.library.loader.ListNetworkLoader;
import com.cydanix.library.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Loads the communities of the releases backend (class Wikia) in English and the device language.
 * The grid shows each one's title, so it is also passed as the game title.
 */
public class PromotedWikiLoader extends ListNetworkLoader<PromotedWiki> {

	private static final String TAG = PromotedWikiLoader.class.getCanonicalName();

	public PromotedWikiLoader(Context context) {
		super(context);
	}

	@Override
	public List<PromotedWiki> loadInBackground() {
		setIsLoading(true);
		// Offline: returns null, not an empty list, with both the network and the error flags set.
		if (!Utils.isNetworkConnected(getContext())) {
			setHasNetwork(false);
			setHasError(true);
			return null;
		}

		// When the device language is English both entries hold the same code; whereContainedIn
		// still matches each row once.
		String[] languages = new String[] { Language.ENGLISH.getCode(),
				LanguageUtils.getInstance(getContext()).getDeviceDefaultCode() };
		ParseQuery<ParseObject> query = ParseQuery.getQuery("Wikia");
		query.whereContainedIn("languageCode", Arrays.asList(languages));

		List<PromotedWiki> wikis = new ArrayList<PromotedWiki>();
		try {
			// find runs synchronously, which suits loadInBackground because it already runs on a
			// worker thread.
			for (ParseObject wikia : query.find()) {
				String title = wikia.getString("title");
				wikis.add(new PromotedWiki(wikia.getInt("wikiaId"), wikia.getString("domain"), title,
						wikia.getString("imageUrl"), wikia.getString("languageCode"), null,
						ReleaseSeason.EMPTY, title));
			}
			setHasError(false);
		} catch (ParseException e) {
			setHasError(true);
			Log.e(TAG, "ParseException while loading communities", e);
		}
		return wikis;
	}
}
