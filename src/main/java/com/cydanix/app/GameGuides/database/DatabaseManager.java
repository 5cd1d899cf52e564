/*
 * Process-wide singleton over DatabaseHelper that reads and writes the my_wiki, wiki and bookmark
 * tables. Each method gets a cached DAO, runs an ORMLite query or update, and on SQLException logs
 * it and returns false, null, an empty list or 0 instead of throwing. my_wiki holds the user's
 * wikis ordered by position, and the wiki table is replaced as a whole by createTopWikis. Creating
 * or deleting a single bookmark recounts that wiki's bookmarks, saves the count into my_wiki and
 * passes the updated MyWiki to WikiManager.
 */
package com.cydanix.app.GameGuides.database;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.cydanix.app.GameGuides.WikiManager;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class DatabaseManager
{
  private static final String TAG = DatabaseManager.class.getSimpleName();
  private static DatabaseManager sInstance;
  private DatabaseHelper mHelper;
  private Context mContext;

  /**
   * This is synchronized so two threads cannot build two instances; the context from the first
   * call is the one kept.
   */
  public static synchronized DatabaseManager getInstance(Context context)
  {
    if (sInstance == null)
    {
      sInstance = new DatabaseManager(context);
    }
    return sInstance;
  }

  private DatabaseManager(Context context)
  {
    // The application context is kept because the singleton lives as long as the process.
    mContext = context.getApplicationContext();
    mHelper = new DatabaseHelper(context);
  }

  /**
   * @return the single instance of our database helper class.
   */
  public DatabaseHelper getHelper()
  {
    return mHelper;
  }

  public Boolean createMyWikis(final List<MyWiki> list)
  {
    try
    {
      final Dao<MyWiki, Integer> myWikiDao = mHelper.getMyWikiDao();
      // callBatchTasks runs all the inserts as one ORMLite batch. It is declared to throw
      // Exception, which is why the broader catch below is needed.
      myWikiDao.callBatchTasks(new Callable<Void>() {

        public Void call() throws SQLException {
          if (list != null && !list.isEmpty()) {
            for (int i = 0, len = list.size(); i < len; ++i) {
              MyWiki wiki = list.get(i);
              // Rows whose name or domain is null are skipped. Empty strings still pass, unlike
              // the TextUtils.isEmpty check in createTopWikis.
              if (wiki.getName() != null
                  && wiki.getDomain() != null) {
                myWikiDao.create(wiki);
              }
            }
          }
          return null;
        }
      });
    } catch (SQLException e)
    {
      Log.e(TAG, "SQLException while creating my wikis", e);
      return false;
    }
    catch (Exception e)
    {
      Log.e(TAG, "Exception while creating my wikis", e);
      return false;
    }
    return true;
  }

  /**
   * Returns the first row whose domain matches, or null if there is none or the query fails.
   */
  public MyWiki getMyWikiByDomain(String domain)
  {
    MyWiki mw = null;
    try
    {
      final Dao<MyWiki, Integer> myWikiDao = mHelper.getMyWikiDao();
      QueryBuilder<MyWiki, Integer> queryBuilder = myWikiDao.queryBuilder();
      queryBuilder.where().eq("domain", domain);
      mw = myWikiDao.queryForFirst(queryBuilder.prepare());
    } catch (SQLException e)
    {
      Log.e(TAG, "SQLException while getting my wiki by domain", e);
    }
    return mw;
  }

  public MyWiki getMyWikiById(int wikiId)
  {
    MyWiki mw = null;
    try
    {
      final Dao<MyWiki, Integer> myWikiDao = mHelper.getMyWikiDao();
      QueryBuilder<MyWiki, Integer> queryBuilder = myWikiDao.queryBuilder();
      // This matches the wikiId column, not the generated id primary key.
      queryBuilder.where().eq("wikiId", wikiId);
      mw = myWikiDao.queryForFirst(queryBuilder.prepare());
    } catch (SQLException e)
    {
      Log.e(TAG, "SQLException while getting my wiki by id", e);
    }
    return mw;
  }

  /**
   * Returns only rows with personal = true, in ascending position order: an empty list when there
   * are none, and null on a SQL error.
   */
  public List<MyWiki> getAllMyWikis()
  {
    List<MyWiki> list = null;
    try
    {
      final Dao<MyWiki, Integer> myWikiDao = mHelper.getMyWikiDao();
      QueryBuilder<MyWiki, Integer> queryBuilder = myWikiDao.queryBuilder();
      queryBuilder.where().eq("personal", true);
      queryBuilder.orderBy("position", true);
      list = myWikiDao.query(queryBuilder.prepare());
    } catch (SQLException e)
    {
      Log.e(TAG, "SQLException while getting my wikis", e);
    }
    return list;
  }

  /**
   * Stores each processed wiki's list index as its position column and updates the row, all inside
   * one batch. Returns true only when the batch finishes without an exception.
   */
  public boolean updateMyWikis(final List<MyWiki> list)
  {
    boolean success = false;
    try
    {
      final Dao<MyWiki, Integer> myWikiDao = mHelper.getMyWikiDao();
      myWikiDao.callBatchTasks(new Callable<Void>() {

        public Void call() throws SQLException {
          int listSize = list.size() - 1;
          if (listSize > 0) {
            for (int i = 0; i < listSize; ++i) {
              MyWiki wiki = list.get(i);
              wiki.setPosition(i);
              myWikiDao.update(wiki);
            }
          }
          return null;
        }
      });
      success = true;
    } catch (SQLException e)
    {
      Log.e(TAG, "SQLException while updating my wikis", e);
    }
    catch (Exception e)
    {
      Log.e(TAG, "Exception while updating my wikis", e);
    }
    return success;
  }


  /**
   * domain is unique in my_wiki, so creating a second entry for the same domain fails and returns
   * false.
   */
  public boolean createMyWiki(MyWiki wiki)
  {
    boolean success = true;
    try
    {
      final Dao<MyWiki, Integer> myWikiDao = mHelper.getMyWikiDao();
      myWikiDao.create(wiki);
    } catch (SQLException e)
    {
      Log.e(TAG, "SQLException while creating my wiki", e);
      success = false;
    }
    return success;
  }

  public boolean updateMyWiki(MyWiki wiki)
  {
    boolean success = true;
    try
    {
      final Dao<MyWiki, Integer> myWikiDao = mHelper.getMyWikiDao();
      myWikiDao.update(wiki);
    } catch (SQLException e)
    {
      Log.e(TAG, "SQLException while updating my wiki", e);
      success = false;
    }
    return success;
  }

  public boolean deleteMyWiki(MyWiki wiki)
  {
    boolean success = true;
    try
    {
      final Dao<MyWiki, Integer> myWikiDao = mHelper.getMyWikiDao();
      myWikiDao.delete(wiki);
    } catch (SQLException e)
    {
      Log.e(TAG, "SQLException while deleting my wiki", e);
      success = false;
    }
    return success;
  }

  /**
   * Replaces the whole wiki table: every existing row is deleted first, then entries with a
   * non-empty name and domain are inserted in one batch. The delete runs before and outside the
   * batch, so if an insert fails the old rows are already gone and the method returns false.
   */
  public Boolean createTopWikis(final List<Wiki> list)
  {
    try
    {
      final Dao<Wiki, Integer> wikiDao = mHelper.getWikiDao();
      wikiDao.delete(wikiDao.queryForAll());
      wikiDao.callBatchTasks(new Callable<Void>() {

        public Void call() throws SQLException {
          if (list != null && !list.isEmpty()) {
            for (int i = 0, len = list.size(); i < len; ++i) {
              Wiki wiki = list.get(i);
              if (!TextUtils.isEmpty(wiki.getName()) && !TextUtils.isEmpty(wiki.getDomain())) {
                wikiDao.create(wiki);
              }
            }
          }
          return null;
        }
      });
    } catch (SQLException e)
    {
      Log.e(TAG, "SQLException while creating top wikis", e);
      return false;
    }
    catch (Exception e)
    {
      Log.e(TAG, "Exception while creating top wikis", e);
      return false;
    }
    return true;
  }

  public boolean deleteWikis()
  {
    boolean success = true;
    try
    {
      final Dao<Wiki, Integer> wikiDao = mHelper.getWikiDao();
      wikiDao.delete(wikiDao.queryForAll());
    }
    catch (SQLException e)
    {
      Log.e(TAG, "SQLException while deleting wikis", e);
      success = false;
    }
    return success;
  }

  /**
   * An empty or null search returns every row. Otherwise the term is matched as a substring with
   * LIKE across name, domain, topic and description, ORed together and ordered by id. SQLite's
   * LIKE ignores ASCII case, so "zel" matches "Zelda". A "%" or "_" inside the term acts as a
   * wildcard. On error the method returns the empty list it started with.
   */
  public List<Wiki> getWikisBySearch(String search)
  {
    List<Wiki> list = new ArrayList<Wiki>();
    try
    {
      final Dao<Wiki, Integer> wikiDao = mHelper.getWikiDao();
      if (TextUtils.isEmpty(search)) {
        list = wikiDao.queryForAll();
      }
      else {
        QueryBuilder<Wiki, Integer> queryBuilder = wikiDao.queryBuilder();
        queryBuilder.where().like("name", '%' + search + '%')
            .or().like("domain", '%' + search + '%')
            .or().like("topic", '%' + search + '%')
            .or().like("description", '%' + search + '%');
        queryBuilder.orderBy("id", true);
        list = wikiDao.query(queryBuilder.prepare());
      }
    } catch (SQLException e)
    {
      Log.e(TAG, "SQLException while getting wiki by search", e);
    }
    return list;
  }

  /**
   * Returns null on a SQL error and an empty list when the wiki has no bookmarks.
   */
  public List<Bookmark> getWikiArticlesBookmarks(int wikiId) {

    List<Bookmark> list = null;
    try
    {
      final Dao<Bookmark, Integer> bookmarkDao = mHelper.getBookmarkDao();
      QueryBuilder<Bookmark, Integer> queryBuilder = bookmarkDao.queryBuilder();
      queryBuilder.where().eq("wikiId", wikiId);
      list = bookmarkDao.query(queryBuilder.prepare());
    } catch (SQLException e)
    {
      Log.e(TAG, "SQLException while getting wiki articles bookmarks", e);
    }
    return list;
  }

  public int getWikiArticlesBookmarksCount(int wikiId) {

    int count = 0;
    try
    {
      final Dao<Bookmark, Integer> bookmarkDao = mHelper.getBookmarkDao();
      QueryBuilder<Bookmark, Integer> queryBuilder = bookmarkDao.queryBuilder();
      // setCountOf(true) turns the query into SELECT COUNT(*), which countOf needs in order to run
      // a prepared query.
      queryBuilder.setCountOf(true).where().eq("wikiId", wikiId);
      count = (int) bookmarkDao.countOf(queryBuilder.prepare());
    } catch (SQLException e)
    {
      Log.e(TAG, "SQLException while getting wiki articles bookmarks count", e);
    }
    return count;
  }

    public boolean createArticleBookmark(Bookmark bookmark)
    {
        boolean success = true;
        try
        {
            final Dao<Bookmark, Integer> bookmarkDao = mHelper.getBookmarkDao();
            bookmarkDao.create(bookmark);

            // The recount runs after the insert, so it includes the new row. Example: 2 existing
            // bookmarks plus this one stores 3.
            updateWikiBookmarksCount(bookmark.getWikiId());
        } catch (SQLException e)
        {
            Log.e(TAG, "SQLException while creating article bookmark", e);
            success = false;
        }
        return success;
    }

    public boolean deleteArticleBookmark(Bookmark bookmark)
    {
        boolean success = true;
        try
        {
            final Dao<Bookmark, Integer> bookmarkDao = mHelper.getBookmarkDao();
            // The delete matches on the bookmark's generated id.
            bookmarkDao.delete(bookmark);

            updateWikiBookmarksCount(bookmark.getWikiId());
        } catch (SQLException e)
        {
            Log.e(TAG, "SQLException while deleting article bookmark", e);
            success = false;
        }
        return success;
    }

    /**
     * Deletes every bookmark of one wiki in a single DELETE statement. Unlike
     * deleteArticleBookmark, it does not call updateWikiBookmarksCount, so the count stored in
     * my_wiki is left unchanged.
     */
    public boolean deleteWikiArticlesBookmarks(int wikiId) {
        boolean success = true;
        try {
            final Dao<Bookmark, Integer> bookmarkDao = mHelper.getBookmarkDao();
            DeleteBuilder<Bookmark, Integer> deleteBuilder = bookmarkDao.deleteBuilder();
            deleteBuilder.where().eq("wikiId", wikiId);
            deleteBuilder.delete();

        } catch (SQLException e)
        {
            Log.e(TAG, "SQLException while deleting wiki articles bookmarks", e);
            success = false;
        }
        return success;
    }

  /**
   * Looks up the MyWiki by its wikiId column, stores a fresh COUNT of its bookmarks, saves the
   * row, then passes the updated object to WikiManager so it holds the same count.
   */
  private void updateWikiBookmarksCount(int wikiId) {

    MyWiki wiki = getMyWikiById(wikiId);
    wiki.setBookmarksCount(getWikiArticlesBookmarksCount(wikiId));
    updateMyWiki(wiki);

    WikiManager.getInstance(mContext).updateWiki(wiki);
  }
}
