/*
 * Builds the wiki home screen by adding four fragments to content_frame: wiki details, top
 * articles, hot articles and videos. All four share one arguments bundle with the wiki's domain,
 * title and id. Fragments are added only on a fresh start, because after recreation the fragment
 * manager restores the ones already added.
 */
package com.cydanix.library.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.cydanix.library.R;

public class WikiActivity extends ArticleSearchableActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wiki_activity, getClass().getSimpleName());
        setNavigationDrawer();

        if (savedInstanceState == null) {
            addViewFragments();
        }
    }

    protected void addViewFragments() {
        Bundle bundle = createBundle();

        // The details fragment is added first, through a protected method that subclasses can
        // override.
        addWikiDetailsFragment(bundle);
        Fragment topArticle = new TopArticlesGridFragment();
        topArticle.setArguments(bundle);
        addFragment(topArticle, TopArticlesGridFragment.TAG);

        Fragment hot = new HotArticlesGridFragment();
        hot.setArguments(bundle);
        addFragment(hot, HotArticlesGridFragment.TAG);

        Fragment videoGallery = new VideosGridFragment();
        videoGallery.setArguments(bundle);
        addFragment(videoGallery, VideosGridFragment.TAG);
    }

    protected void addWikiDetailsFragment(Bundle bundle) {
        Fragment details = new WikiDetailsFragment();
        details.setArguments(bundle);
        addFragment(details, WikiDetailsFragment.TAG);
    }

    /**
     * Each fragment is committed in its own transaction, tagged so it can be found again by tag.
     */
    protected void addFragment(Fragment fragment, String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.content_frame, fragment, tag)
                .commit();
    }

    protected Bundle createBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("domain", getWikiDomain());
        bundle.putString("title", getWikiTitle());
        bundle.putInt("wikiId", getWikiId());
        return bundle;
    }
}
