/*
 * Callback interface with a single no-argument method, onWikiAdded.
 */
package com.cydanix.app.GameGuides.listener;

public interface OnWikiAddedListener {
    void onWikiAdded();
}
