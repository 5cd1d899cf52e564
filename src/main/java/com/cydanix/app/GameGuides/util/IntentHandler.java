/*
 * Opens the wiki screen from whatever context it was built with. It first logs a WikiViewed event
 * and then starts AddableWikiActivity.
 */
package com.cydanix.app.GameGuides.util;

import android.content.Context;
import android.content.Intent;

import com.cydanix.app.GameGuides.ui.AddableWikiActivity;

public class IntentHandler {

    private Context context;

    public IntentHandler(Context context) {
        this.context = context;
    }

    /**
     * The type is sent as the tracking type of the WikiViewed event.
     */
    public void startWikiActivity(final String title, String domain, int wikiId, final String type) {
        GGTrackerUtil.wikiViewed(domain, this.context.getClass().getSimpleName(), type);
        Intent wikiIntent = new Intent(this.context, AddableWikiActivity.class);
        wikiIntent.putExtra("title", title);
        wikiIntent.putExtra("domain", domain);
        wikiIntent.putExtra("wikiId", wikiId);
        // setFlags replaces all other flags with CLEAR_TOP. If that activity already runs in the
        // task, the activities above it are closed.
        wikiIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.context.startActivity(wikiIntent);
    }

}
