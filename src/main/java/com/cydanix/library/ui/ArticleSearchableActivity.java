/*
 * Adds the current wiki's title and domain to outgoing search intents and sends voice search
 * through the platform speech recognizer. The recognizer's answer returns to onActivityResult
 * under request code 2, and its first match becomes a search for ArticleSearchListActivity.
 * setupSuggestionProvider points the in-process suggestions provider at the same wiki and at the
 * themed icon.
 */
package com.cydanix.library.ui;

import android.app.SearchManager;
import android.content.ContentProviderClient;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.util.TypedValue;

import com.cydanix.library.R;
import com.cydanix.library.provider.ArticleSearchSuggestionsProvider;

import java.util.List;

public class ArticleSearchableActivity extends SearchableActivity {
    @Override
    public void startActivity(final Intent intent) {
        // Search intents gain the title, the domain and the concrete class name as contextName
        // before launch; any other action passes through unchanged.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            intent.getStringExtra(SearchManager.QUERY);
            intent.putExtra("title", getWikiTitle());
            intent.putExtra("domain", getWikiDomain());
            intent.putExtra("contextName", getClass().getSimpleName());
            super.startActivity(intent);
        } else if (RecognizerIntent.ACTION_RECOGNIZE_SPEECH.equals(intent.getAction())) {
            //send intent to voice recognizer
            final Intent voiceIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            voiceIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            // Request code 2 ties this launch to the check in onActivityResult.
            startActivityForResult(voiceIntent, 2);
        } else {
            super.startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2 && resultCode == RESULT_OK) {
            final List<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);

            if (results != null) {

                // The recognizer lists its matches with the most likely first, so only that one
                // becomes the query.
                final String query = results.get(0);
                final Intent intent = new Intent(this, ArticleSearchListActivity.class);
                intent.setAction(Intent.ACTION_SEARCH);
                intent.putExtra("title", getWikiTitle());
                intent.putExtra("domain", getWikiDomain());
                data.putExtra("contextName", getClass().getSimpleName());
                intent.putExtra(SearchManager.QUERY, query);
                // This call goes back through the override above, which adds contextName because
                // the action is ACTION_SEARCH.
                startActivity(intent);
            }
        }
    }

    @Override
    protected void setupSuggestionProvider() {
        final TypedValue iconResource = new TypedValue();
        getTheme().resolveAttribute(R.attr.iconDirectSearchSuggestion, iconResource, true);
        final String providerAuthority = getPackageName() + ".provider.ArticleSearchSuggestionsProvider";
        final ContentProviderClient client = getContentResolver().acquireContentProviderClient(providerAuthority);
        // getLocalContentProvider returns an instance only when the provider runs in this process,
        // and the cast depends on that.
        final ArticleSearchSuggestionsProvider suggestionsProvider = (ArticleSearchSuggestionsProvider)client
                .getLocalContentProvider();
        client.release();
        suggestionsProvider.setWikiTitle(getWikiTitle());
        suggestionsProvider.setWikiDomain(getWikiDomain());
        suggestionsProvider.setIconResourceId(iconResource.resourceId);
    }
}
