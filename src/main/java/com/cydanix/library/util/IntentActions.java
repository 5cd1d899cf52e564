/*
 * Builds intent action strings prefixed with the app's package name, so each app using the library
 * gets its own actions.
 */
package com.cydanix.library.util;

import android.content.Context;

public final class IntentActions {

    private IntentActions() {
    }

    public static String viewWikiaArticle(Context context) {
        return context.getPackageName() + ".intent.action.ACTION_VIEW_WIKIA_ARTICLE";
    }

    public static String openLocalNotification(Context context) {
        return context.getPackageName() + ".intent.action.ACTION_OPEN_LOCAL_NOTIFICATION";
    }
}
