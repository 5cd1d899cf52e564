/*
 * Specialises the article grid for trending articles: it supplies a HotArticlesLoader for the
 * wiki's domain, the trending title and its own tracking event names. Its more button opens
 * CategoriesListActivity with hotPage set, so that screen starts on its second page.
 */
package com.cydanix.library.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.View;
import android.widget.Button;

import com.cydanix.library.R;
import com.cydanix.library.model.Article;
import com.cydanix.library.tracker.TrackerUtil;

import java.util.List;

public class HotArticlesGridFragment extends ArticlesGridFragment implements LoaderManager.LoaderCallbacks<List<Article>> {

    public static final String TAG = HotArticlesGridFragment.class.getCanonicalName();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button more = (Button) view.findViewById(R.id.more);
        // Each tap is logged with this fragment's more event name before the categories screen
        // opens with the wiki's title, domain and id.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackerUtil.moreTappedEvent(getMoreTappedEventName(), getDomain());

                Intent intent = new Intent(getActivity(), CategoriesListActivity.class);
                intent.putExtra("title", getTitle());
                intent.putExtra("domain", getDomain());
                intent.putExtra("wikiId", getWikiId());
                intent.putExtra("hotPage", true);
                startActivity(intent);
            }
        });
    }

    @Override
    protected String getGridTitle() {
        return getString(R.string.trending);
    }

    @Override
    public Loader<List<Article>> onCreateLoader(int loaderId, Bundle bundle) {
        return new HotArticlesLoader(getActivity(), getDomain());
    }

    @Override
    protected String getMoreTappedEventName() {
        return "WikiTrendingMore";
    }

    @Override
    protected String getItemTappedEventName() {
        return "WikiTrendingTapped";
    }

}
