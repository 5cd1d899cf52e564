package com.cydanix.app.GameGuides.ui;

import android.content.Intent;
import android.view.View;

import com.cydanix.app.GameGuides.R;
import com.cydanix.library.util.Utils;

class BookmarksListFragment$BookmarkAdapter$4 implements View.OnClickListener {
  final BookmarksListFragment$BookmarkAdapter adapter;

  BookmarksListFragment$BookmarkAdapter$4(BookmarksListFragment$BookmarkAdapter adapter) {
    this.adapter = adapter;
  }

  public void onClick(View v) {
    Intent sharingIntent;
    String link;

    int pos = (Integer)v.getTag();

    // Nothing is shared when the list is empty or the wiki domain is unknown.
    if(adapter.fragment.bookmarks != null && !adapter.fragment.bookmarks.isEmpty() && adapter.fragment.wikiDomain != null) {
        link = "http://" + adapter.fragment.wikiDomain + "/wiki/" + adapter.fragment.bookmarks.get(pos).getTitle();

        if(!Utils.isEmptyString(adapter.fragment.bookmarks.get(pos).getSectionId())) {
            link = link + "#" + adapter.fragment.bookmarks.get(pos).getSectionId();
        }
        link = link.replaceAll(" ", "_");
      
        sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, link);
        
        adapter.fragment.startActivity(Intent.createChooser(sharingIntent, adapter.fragment.getResources().getText(R.string.share_title) + ": " + adapter.fragment.bookmarks.get(pos).getTitle()));
    }
  }
}
