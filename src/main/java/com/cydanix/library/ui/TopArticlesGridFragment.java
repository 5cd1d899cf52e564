/*
 * A grid of articles from GameGuideArticlesLoader for the fragment's domain, with its own title
 * and tracking event names.
 */
package com.cydanix.library.ui;

import android.os.Bundle;
import android.support.v4.content.Loader;

import com.cydanix.library.R;
import com.cydanix.library.model.Article;

import java.util.List;

/**
 * Top-picks grid: the wiki's game guide tags and articles.
 */
public class TopArticlesGridFragment extends ArticlesGridFragment {

    public static final String TAG = TopArticlesGridFragment.class.getCanonicalName();

    @Override
    protected String getGridTitle() {
        return getString(R.string.top_picks);
    }

    @Override
    public Loader<List<Article>> onCreateLoader(int loaderId, Bundle bundle) {
        // A new loader for the current domain each time the loader is created.
        return new GameGuideArticlesLoader(getActivity(), getDomain());
    }

    @Override
    protected String getMoreTappedEventName() {
        // Event names that the base grid reports when "more" or an item is tapped.
        return "WikiTopPicksMore";
    }

    @Override
    protected String getItemTappedEventName() {
        return "WikiTopPicksTapped";
    }

}
