/*
 * Displays details of one wiki. Title and domain come from the host activity's intent extras. The
 * image and description arrive through a loader keyed by the wiki id. A view animator switches
 * between child 0, shown while reloading; a no-network child that retries on tap; and the content
 * child. onActivityCreated fills views found in the rootView that onCreateView inflated, then
 * starts the loader, and each finished load picks the animator child and fills the content.
 */
package com.cydanix.library.ui;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.cydanix.library.R;
import com.cydanix.library.loader.WikiDetailsLoader;
import com.cydanix.library.model.Wiki;
import com.cydanix.library.util.Thumbnailer;
import com.cydanix.library.util.Utils;

public class AboutFragment extends Fragment implements LoaderManager.LoaderCallbacks<Wiki> {

    /**
     * The same loader id starts the load and finds that loader again when retrying.
     */
    protected static final int NETWORK_WIKI_DETAILS_LOADER_ID = 0;

    protected static final String DESCRIPTION_KEY = "description";
    protected static final String IMAGE_URL_KEY = "imageUrl";

    private View rootView;
    private LinearLayout noNetworkView;
    private ViewAnimator animator;

    private String title;
    private String domain;
    /**
     * Stays 0 when the intent has no extras or no wikiId entry, since getInt defaults to 0; the
     * loader is then built with 0.
     */
    private int wikiId = 0;

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup container, final Bundle bundle) {


        rootView = layoutInflater.inflate(R.layout.fragment_about, container, false);
        noNetworkView = (LinearLayout) rootView.findViewById(R.id.no_network);
        animator = (ViewAnimator) rootView.findViewById(R.id.aboutAnimator);

        // Tapping the no-network view re-runs the existing loader rather than creating a new one.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                retryLoad();
            }
        });

        return rootView;
    }


    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        Bundle extras = getActivity().getIntent().getExtras();
        if (extras != null) {
            title = extras.getString("title");
            domain = extras.getString("domain");
            wikiId = extras.getInt("wikiId");
        }

        TextView titleTextView = (TextView) rootView.findViewById(R.id.title);
        titleTextView.setText(title);
        Typeface light = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        titleTextView.setTypeface(light);

        TextView domainTextView = (TextView) rootView.findViewById(R.id.domain);
        domainTextView.setText(domain);

        TextView curateText = (TextView) rootView.findViewById(R.id.guide_improvment);

        curateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                askAnAdmin();
            }
        });

        // Started last, after the title and domain views are filled.
        loadWikiDetails();

    }


    protected void loadWikiDetails() {
        // initLoader reuses an existing loader with this id; only when none exists does it call
        // onCreateLoader.
        getLoaderManager().initLoader(NETWORK_WIKI_DETAILS_LOADER_ID, null, this);
    }

    final void retryLoad() {
        // Does nothing if the fragment is detached or no loader exists yet; otherwise shows child
        // 0 and forces a fresh load whose result comes back through onLoadFinished.
        if (isAdded()) {
            Loader<?> loader = getLoaderManager().getLoader(NETWORK_WIKI_DETAILS_LOADER_ID);
            if (loader != null) {
                animator.setDisplayedChild(0);
                loader.forceLoad();
            }
        }
    }

    private void displayWiki(Wiki wiki) {
        ImageView imageView = (ImageView) rootView.findViewById(R.id.image);
        // The image is requested at the full screen width in pixels, with the placeholder shown
        // meanwhile.
        int displayWidth = getResources().getDisplayMetrics().widthPixels;
        Thumbnailer thumbnailer = new Thumbnailer(getActivity());
        thumbnailer.setImagePlaceholder(R.drawable.hero_placeholder);
        thumbnailer.loadImageForWidth(displayWidth, wiki.imageUrl, imageView);

        // A description that is null, empty or the literal text "null" leaves the view unchanged;
        // anything else is rendered as HTML.
        if ((wiki.description != null) && !("".equalsIgnoreCase(wiki.description)) && !("null".equals(wiki.description))) {
            TextView desc = (TextView) rootView.findViewById(R.id.description);
            desc.setText(Html.fromHtml(wiki.description));
        }
    }

    public void askAnAdmin() {
        String subject = getResources().getString(R.string.curation_email_subject, title);
        String content = getResources().getString(R.string.curation_email_content, android.os.Build.MODEL,
                android.os.Build.VERSION.RELEASE, ("http://" + domain + "/Special:GameGuidesContent"));
        Utils.sendEmailIntent(getActivity(), subject, content,
                getResources().getString(R.string.choose_email_client) + ": ");
    }

    @Override
    public Loader<Wiki> onCreateLoader(int id, Bundle args) {
        return new WikiDetailsLoader(getActivity(), wikiId);
    }

    @Override
    public void onLoadFinished(Loader<Wiki> loader, Wiki wiki) {

        // Child 1 is shown only when offline and no usable wiki arrived (null or id 0). Otherwise
        // child 2 is shown, even for a null result, which leaves the image and description
        // unfilled.
        if (!Utils.isNetworkConnected(getActivity()) && (wiki == null || wiki.id == 0)) {
            animator.setDisplayedChild(1);
        } else {
            animator.setDisplayedChild(2);
            if (wiki != null) {
                displayWiki(wiki);
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Wiki> loader) {
        //  Do nothing
    }

    protected int getWikiId() {
        return wikiId;
    }
}
