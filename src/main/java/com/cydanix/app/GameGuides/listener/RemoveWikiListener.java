/*
 * Callback that receives a MyWiki and the View of a button.
 */
package com.cydanix.app.GameGuides.listener;

import android.view.View;

import com.cydanix.app.GameGuides.database.MyWiki;

public interface RemoveWikiListener {
    void onRemoveWiki(MyWiki wiki, View button);
}
