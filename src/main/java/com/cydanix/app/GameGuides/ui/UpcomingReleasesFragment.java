/*
 * Fetches games with release dates still in the future from the Parse backend and shows them as
 * tiles. The loader joins "WikiaPromote" rows to their "Wikia" wiki, limited to English and the
 * device language, and turns them into PromotedWiki objects. These are sorted, reduced to one per
 * game title and capped at 12. The first six go in a fixed row and the rest go in a section the
 * toggle can expand or collapse. The `animator` shows child 0 while a load runs, child 1 for the
 * list, and child 2 when there is no network or the query fails. The `wikis` list is kept across
 * recreation by the retained instance and by the saved-state bundle.
 */
package com.cydanix.app.GameGuides.ui;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewAnimator;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.cydanix.app.GameGuides.R;
import com.cydanix.app.GameGuides.WikiManager;
import com.cydanix.app.GameGuides.model.Language;
import com.cydanix.app.GameGuides.model.PromotedWiki;
import com.cydanix.app.GameGuides.util.GGTrackerUtil;
import com.cydanix.app.GameGuides.util.IntentHandler;
import com.cydanix.app.GameGuides.util.LanguageUtils;
import com.cydanix.library.util.Thumbnailer;
import com.cydanix.library.util.Utils;
import com.cydanix.library.view.utils.ViewUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class UpcomingReleasesFragment extends TrackableFragment {

    public static final String FLURRY_TAG = "UpcomingReleases";
    public static final String TAG = UpcomingReleasesFragment.class.getCanonicalName();

    /**
     * Bundle key under which the fetched list is parceled so it can be restored without another
     * query.
     */
    private static final String KEY_WIKIS = "upcoming_releases";

    /**
     * Switches among the loading child (0), the release list (1) and the retry child (2); each
     * switch is followed by trackHeightChange.
     */
    ViewAnimator animator;

    /**
     * Stays null until a fetch finishes or saved state is restored. After a fetch it holds at most
     * 12 entries, and click listeners index into it by tile position.
     */
    ArrayList<PromotedWiki> wikis;

    private Thumbnailer thumbnailer;
    private LayoutInflater inflater;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The retained instance keeps `wikis` across configuration changes, so onActivityCreated
        // can redraw it without querying again.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tile_upcoming_releases_layout, container, false);

        // Kept so that addReleaseView can inflate tiles after onCreateView has returned.
        this.inflater = inflater;

        animator = (ViewAnimator) view.findViewById(R.id.animator);
        bindRetryClick(view);

        trackHeightChange(animator);

        return view;
    }

    private void bindRetryClick(View view) {
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.retry_layout);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Shows the loading child before the reload, so the retry child disappears at
                // once.
                animator.setDisplayedChild(0);
                trackHeightChange(animator);
                loadReleases();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        thumbnailer = new Thumbnailer(getActivity());
        thumbnailer.setImagePlaceholder(R.drawable.ggtile_placeholder);

        // The retained field is checked first, then the saved bundle, and the network is used only
        // when neither has a list.
        if (wikis != null) {
            showReleases();
        } else if (savedInstanceState != null && savedInstanceState.containsKey(KEY_WIKIS)) {
            wikis = savedInstanceState.getParcelableArrayList(KEY_WIKIS);
            showReleases();
        } else {
            loadReleases();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // A list is saved only after it has loaded; with nothing saved, the next creation calls
        // loadReleases.
        if (wikis != null) {
            outState.putParcelableArrayList(KEY_WIKIS, wikis);
        }

        super.onSaveInstanceState(outState);
    }

    final void loadReleases() {
        // Without a connection the query is never sent and the retry child is shown directly.
        if (!Utils.isNetworkConnected(getActivity())) {
            animator.setDisplayedChild(2);
            trackHeightChange(animator);
            return;
        }

        String [] languages = new String[2];
        languages[0] = Language.ENGLISH.getCode();
        // If the device language is English, both entries are equal and the comparison below is 0.
        languages[1] = LanguageUtils.getInstance(getActivity()).getDeviceDefaultCode();

        // Its sign decides the direction of the language sort, so the device language comes before English
        final int languageCompare = languages[0].compareTo(languages[1]);

        ParseQuery<ParseObject> innerQuery = ParseQuery.getQuery("Wikia");
        innerQuery.whereContainedIn("languageCode", Arrays.asList(languages));

        ParseQuery<ParseObject> query = ParseQuery.getQuery("WikiaPromote");
        query.whereMatchesQuery("wikia", innerQuery);
        // Keeps only releases after the current time, earliest first. include("wikia") fetches the
        // linked wiki in the same query so getParseObject works in onReleasesFetched.
        query.whereGreaterThan("releaseDate", new Date());
        query.orderByAscending("releaseDate");
        query.include("wikia");

        query.findInBackground(new FindCallback<ParseObject>() {
            public void done(List<ParseObject> results, ParseException e) {
                // The callback can arrive after the fragment has been detached, so results are
                // only applied while it is still added and not being removed; any other case shows
                // the retry child.
                if(e == null && UpcomingReleasesFragment.this.isAdded() && !UpcomingReleasesFragment.this.isRemoving()) {
                    onReleasesFetched(results, languageCompare);
                } else {
                    animator.setDisplayedChild(2);
                    trackHeightChange(animator);
                }
            }
        });
    }

    final void onReleasesFetched(List<ParseObject> parseObjects, int languageCompare) {
        wikis = new ArrayList<>();

        for (ParseObject parseObject : parseObjects) {
            ParseObject wikia = parseObject.getParseObject("wikia");
            // Promotions whose linked wiki is missing are skipped and never reach the list.
            if (wikia == null) {
                continue;
            }

            PromotedWiki wiki = new PromotedWiki(
                    wikia.getInt("wikiaId"),
                    wikia.getString("domain"),
                    wikia.getString("title"),
                    wikia.getString("imageUrl"),
                    wikia.getString("languageCode"),
                    parseObject.getDate("releaseDate"),
                    PromotedWiki.ReleaseSeason.fromValue(parseObject.getInt("season")),
                    parseObject.getString("gameTitle")
            );

            wikis.add(wiki);
        }

        // Sorting must come before de-duplication, because removeDuplicateGames keeps the first
        // entry of each title. This means the device-language entry with the earliest date wins.
        sortReleases(languageCompare);
        removeDuplicateGames();

        int numResults = Math.min(12, wikis.size());
        // Trims the list in place to 12 entries: with 15 the range 12–14 is cleared, and with 5
        // the range is empty and nothing is removed.
        wikis.subList(numResults, wikis.size()).clear();

        showReleases();
    }

    private void sortReleases(final int languageCompare) {
        Collections.sort(wikis, new Comparator<PromotedWiki>() {
            @Override
            public int compare(PromotedWiki lhs, PromotedWiki rhs) {
                // Trace: "en".compareTo("de") > 0, so codes sort ascending and "de" comes before
                // "en"; "en".compareTo("pl") < 0, so they sort descending and "pl" comes before
                // "en".
                int languageSort;

                if (languageCompare > 0) {
                    languageSort = lhs.getLanguageCode().compareTo(rhs.getLanguageCode());
                } else {
                    languageSort = rhs.getLanguageCode().compareTo(lhs.getLanguageCode());
                }

                // Within one language, earlier release dates come first.
                if (languageSort == 0) {
                    return lhs.getReleaseDate().compareTo(rhs.getReleaseDate());
                } else {
                    return languageSort;
                }
            }
        });
    }

    /**
     * Removes later entries whose game title already appeared, keeping the first of each; titles
     * are compared with equals.
     */
    private void removeDuplicateGames() {
        List<String> gameTitles = new ArrayList<>();

        Iterator<PromotedWiki> iterator = wikis.iterator();

        while(iterator.hasNext()) {
            PromotedWiki wiki = iterator.next();

            if (gameTitles.contains(wiki.getGameTitle())) {
                iterator.remove();
            } else {
                gameTitles.add(wiki.getGameTitle());
            }
        }
    }

    private void showReleases() {
        LinearLayout topLayout = (LinearLayout) getView().findViewById(R.id.top_releases_layout);
        final LinearLayout layout = (LinearLayout) getView().findViewById(R.id.releases_layout);
        final ToggleButton toggle = (ToggleButton) getView().findViewById(R.id.more_title_toggle);

        // Both containers are cleared first, so calling this again after a restore or reload does
        // not add duplicate tiles.
        topLayout.removeAllViews();
        layout.removeAllViews();

        int topCount = Math.min(wikis.size(), 6);
        for (int i = 0; i < topCount; ++i) {
            addReleaseView(topLayout, i, wikis.get(i));
        }

        // When Utils.isEmpty reports the list empty, the whole animator is hidden rather than
        // showing an empty list.
        int visibility = Utils.isEmpty(wikis) ? View.GONE : View.VISIBLE;
        if (animator.getVisibility() != visibility) {
            animator.setVisibility(visibility);
        }

        // With six or fewer games there is no second section, so the toggle is hidden and the list
        // is shown.
        if (wikis.size() <= 6) {
            toggle.setVisibility(View.GONE);
            animator.setDisplayedChild(1);
            trackHeightChange(animator, true);
            return;
        }

        // Tiles 6 through 11 go into the collapsible layout.
        int count = Math.min(wikis.size(), 12);
        for (int i = topCount; i < count; ++i) {
            addReleaseView(layout, i, wikis.get(i));
        }

        // Height is measured again only once the expand or collapse animation has finished, so the
        // tracked height matches the final layout.
        final Animation.AnimationListener animationListener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation unused) {
            }

            @Override
            public void onAnimationEnd(Animation unused) {
                trackHeightChange(animator, true);
            }

            @Override
            public void onAnimationRepeat(Animation unused) {
            }
        };

        toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton btn, boolean newToggleValue) {
                // The checked state collapses the extra section in 200 ms and the unchecked state
                // expands it in 500 ms.
                if (newToggleValue) {
                    GGTrackerUtil.lessUpcomingReleasesClicked();
                    ViewUtils.collapse(layout, 200, animationListener);
                } else {
                    GGTrackerUtil.moreUpcomingReleasesClicked();
                    ViewUtils.expand(layout, 500, animationListener);
                }
            }
        });

        animator.setDisplayedChild(1);
        trackHeightChange(animator, true);
    }

    private void addReleaseView(LinearLayout layout, final int position, final PromotedWiki wiki) {
        View v = inflater.inflate(R.layout.tile_upcoming_release_layout, layout, false);
        TextView gameTextView = (TextView) v.findViewById(R.id.gameTextView);
        TextView releaseTextView = (TextView) v.findViewById(R.id.releaseTextView);
        ImageView thumbImageView = (ImageView) v.findViewById(R.id.thumbImageView);

        gameTextView.setText(wiki.getGameTitle());
        releaseTextView.setText(formatReleaseLabel(wiki));

        DisplayMetrics displayMetrics = getActivity().getResources().getDisplayMetrics();

        int parentPadding = animator.getPaddingLeft() * 2;
        // Example: with widthPixels 1080, left padding 32 (64 for both sides) and 12 dp at 36 px,
        // width = (1080 − 64 − 36) / 2 = 490 px, and the height below is 1080 / 4 = 270 px.
        int width = (displayMetrics.widthPixels - parentPadding - ViewUtils.dpToPx(getActivity(), 12)) / 2;

        thumbImageView.getLayoutParams().height = displayMetrics.widthPixels / 4;
        thumbImageView.getLayoutParams().width = width;

        thumbnailer.loadSmallImage(wiki.getImageUrl(), thumbImageView);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the wiki by position in the current `wikis` list when the tile is
                // clicked, and logs that position.
                PromotedWiki wiki = wikis.get(position);
                GGTrackerUtil.upcomingReleasesClicked(position);
                new IntentHandler(getActivity())
                        .startWikiActivity(wiki.getTitle(), wiki.getDomain(), wiki.getWikiId(), "UpcomingHome");

                WikiManager instance = WikiManager.getInstance(getActivity().getApplicationContext());
                // If the wiki is already in the user's saved list, its saved position is passed to
                // reorderMyWikisList.
                if (instance.isWikiWithDomainSaved(wiki.getDomain())) {
                    instance.reorderMyWikisList(instance.getWikiPositionByDomain(wiki.getDomain()), getActivity());
                }
            }
        });

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, ViewUtils.dpToPx(getActivity(), 12));
        v.setLayoutParams(layoutParams);

        layout.addView(v);
    }

    private String formatReleaseLabel(PromotedWiki wiki) {
        String label;
        // With a known season, the label is the uppercased season text plus a space and the
        // four-digit year of the release date. The year is left off when the date is null.
        if (wiki.getReleaseSeason() != PromotedWiki.ReleaseSeason.EMPTY) {
            label = getActivity().getString(wiki.getReleaseSeason().getReleaseSeasonText()).toUpperCase(Locale.getDefault());

            Date date = wiki.getReleaseDate();
            if (date != null) {
              Calendar c = Calendar.getInstance();
              c.setTime(date);

              label += " " + c.get(Calendar.YEAR);
            }
        } else {
            // Without a season, the label is the release date without its year, in upper case.
            label = formatDate(wiki.getReleaseDate()).toUpperCase(Locale.getDefault());
        }

        return label;
    }

    private String formatDate(Date date) {
        return DateUtils.formatDateTime(getActivity(), date.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR);
    }

    @Override
    protected String getTrackedTag() {
        return FLURRY_TAG;
    }
}
