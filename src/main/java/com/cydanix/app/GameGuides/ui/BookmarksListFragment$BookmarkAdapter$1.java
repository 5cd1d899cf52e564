package com.cydanix.app.GameGuides.ui;

import android.content.Intent;
import android.view.View;

import com.cydanix.app.GameGuides.database.Bookmark;
import com.cydanix.library.tracker.TrackerUtil;
import com.cydanix.library.util.IntentActions;

/**
 * Opens the tapped bookmark's article. The view tag is the row position set in getView.
 */
class BookmarksListFragment$BookmarkAdapter$1 implements View.OnClickListener {
  final BookmarksListFragment$BookmarkAdapter adapter;

  BookmarksListFragment$BookmarkAdapter$1(BookmarksListFragment$BookmarkAdapter adapter) {
    this.adapter = adapter;
  }

  public void onClick(View v) {
    int pos = (Integer)v.getTag();
    
    TrackerUtil.articleViewed(
            adapter.fragment.wikiDomain,
            ((Bookmark) adapter.fragment.bookmarks.get(pos)).getTitle(),
            adapter.fragment.getActivity().getClass().getSimpleName(), "bookmark");
    Intent intent = new Intent(
      IntentActions.viewWikiaArticle(adapter.fragment.getActivity()));
    intent.putExtra("title", adapter.fragment.articleTitle);
    intent.putExtra("domain", adapter.fragment.wikiDomain);
    intent.putExtra("url", ((Bookmark) adapter.fragment.bookmarks.get(pos)).getUrl());
    intent.putExtra("sectionId", ((Bookmark) adapter.fragment.bookmarks.get(pos)).getSectionId());
    // Relative path built from the bookmark's ids. For example, wiki id 5 and article id 12 give
    // "wiki_5/article_12/article.html".
    intent.putExtra("filePath", "wiki_" + ((Bookmark) adapter.fragment.bookmarks.get(pos)).getWikiId() + "/article_" + ((Bookmark) adapter.fragment.bookmarks.get(pos)).getArticleId() + "/article.html");
    
    adapter.fragment.startActivity(intent);
  }
}
