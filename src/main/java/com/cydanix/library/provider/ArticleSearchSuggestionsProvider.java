/*
 * Answers the search framework's suggestion queries with the current wiki's matching articles. The
 * activity in front stores the wiki's domain, title and icon through the setters. query reads the
 * domain and title once, runs the article search synchronously on the calling thread and turns the
 * results, cut to the caller's limit, into rows of a MatrixCursor. Nothing is suggested until a
 * domain has been set. Inserts, deletes and updates always throw.
 */
package com.cydanix.library.provider;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.cydanix.library.model.Article;
import com.cydanix.library.ui.ArticleSearchLoader;
import com.cydanix.library.util.Utils;

import java.util.List;

/**
 * Suggests the articles of the current wiki whose titles match the typed text, as found by the
 * wiki's search. A suggestion's data carries the wiki domain as authority, the wiki title as query
 * and the article title as fragment; an article opens directly, a category is searched for.
 */
public class ArticleSearchSuggestionsProvider extends ContentProvider {

    /**
     * The order here is the order of the values in each addRow call in query, so the two must
     * change together.
     */
    private static final String[] COLUMNS = {
            BaseColumns._ID,
            SearchManager.SUGGEST_COLUMN_TEXT_1,
            SearchManager.SUGGEST_COLUMN_ICON_1,
            SearchManager.SUGGEST_COLUMN_QUERY,
            SearchManager.SUGGEST_COLUMN_INTENT_ACTION,
            SearchManager.SUGGEST_COLUMN_INTENT_DATA
    };

    /**
     * Volatile because the setters run on one thread while query runs on a provider thread.
     */
    private volatile String wikiTitle;
    private volatile String wikiDomain;
    private volatile int iconResourceId;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Uses the typed text from the selection arguments when the searchable configuration
        // supplies them, and otherwise the URI's last path segment.
        String query = selectionArgs != null && selectionArgs.length > 0 ? selectionArgs[0] : uri.getLastPathSegment();
        MatrixCursor cursor = new MatrixCursor(COLUMNS);
        // When nothing is typed, the last segment is the suggestion path itself, and that value
        // yields an empty cursor.
        if (Utils.isEmptyString(query) || SearchManager.SUGGEST_URI_PATH_QUERY.equals(query) || wikiDomain == null) {
            return cursor;
        }

        // Copied once so that every row of one query uses the same domain and title, even if a
        // setter runs during the slow search.
        String domain = wikiDomain;
        String title = wikiTitle;
        // The load runs right here, blocking this thread until the search returns; a null result
        // gives an empty cursor.
        List<Article> articles = new ArticleSearchLoader(getContext(), domain, Utils.encode(query)).loadInBackground();
        if (articles == null) {
            return cursor;
        }

        int limit = articles.size();
        String limitParameter = uri.getQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT);
        if (limitParameter != null) {
            try {
                // With 25 results and a limit of 10, only 10 rows are added. A limit that does not
                // parse keeps all 25. A negative limit adds none.
                limit = Math.min(limit, Integer.parseInt(limitParameter));
            } catch (NumberFormatException ignored) {
            }
        }

        for (int i = 0; i < limit; i++) {
            Article article = articles.get(i);
            // Categories start a new search for their name; every other article is opened
            // directly.
            String action = article.nameSpace == Article.NAMESPACE_CATEGORY_ID ? Intent.ACTION_SEARCH : Intent.ACTION_VIEW;
            // The row id is the result's index, and the icon is the resource id written as a
            // string, or null when none was set.
            cursor.addRow(new Object[]{
                    i,
                    article.name,
                    iconResourceId != 0 ? String.valueOf(iconResourceId) : null,
                    article.name,
                    action,
                    "http://" + domain + "?" + title + "#" + article.name
            });
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return SearchManager.SUGGEST_MIME_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    public void setWikiTitle(String wikiTitle) {
        this.wikiTitle = wikiTitle;
    }

    public void setWikiDomain(String wikiDomain) {
        this.wikiDomain = wikiDomain;
    }

    public void setIconResourceId(int iconResourceId) {
        this.iconResourceId = iconResourceId;
    }
}
