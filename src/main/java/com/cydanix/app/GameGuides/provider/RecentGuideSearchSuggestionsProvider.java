/*
 * Backs the recent guide search suggestions, saving each submitted query text. The authority is
 * the class's fully qualified name, which the provider's manifest authority must match.
 */
package com.cydanix.app.GameGuides.provider;

import android.content.SearchRecentSuggestionsProvider;

/**
 * Provides access to a database of recently searched guide articles.
 */
public class RecentGuideSearchSuggestionsProvider extends SearchRecentSuggestionsProvider {

    public static final String AUTHORITY = RecentGuideSearchSuggestionsProvider.class.getName();
    public static final int MODE = DATABASE_MODE_QUERIES;

    public RecentGuideSearchSuggestionsProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}
