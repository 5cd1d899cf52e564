/*
 * ORMLite open helper for game_guides.db. onCreate creates all three entity tables on first open,
 * and onUpgrade passes the stored and new version numbers to UpgradeDBManager. Each DAO getter
 * creates its DAO on first use and caches it. close() clears the caches so later calls build fresh
 * DAOs.
 */
package com.cydanix.app.GameGuides.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

  // name of the database file in internal storage
  private static final String DATABASE_NAME ="game_guides.db";
  /**
   * Raising this number makes the platform call onUpgrade on existing installs, passing the
   * version stored on the device.
   */
  public static final int DATABASE_VERSION = 3;
  private Dao<MyWiki, Integer> myWikiDao = null;
  private Dao<Wiki, Integer> wikiDao = null;
  private Dao<Bookmark, Integer> bookmarkDao = null;
  private Context mContext;
  public DatabaseHelper(Context context)
  {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
    mContext = context;
  }

  @Override
  public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource)
  {
    try
    {
      TableUtils.createTable(connectionSource, MyWiki.class);
      TableUtils.createTable(connectionSource, Wiki.class);
      TableUtils.createTable(connectionSource, Bookmark.class);
    }
    catch (SQLException e)
    {
      Log.e(DatabaseHelper.class.getName(), "Can't create databases", e);
      // Rethrowing makes the open fail, so no database is left missing some of its tables.
      throw new RuntimeException(e);
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion)
  {
    UpgradeDBManager upgradeDBManager = new UpgradeDBManager();
    upgradeDBManager.upgrade(database, oldVersion, newVersion);
  }


  /**
   * The lazy caching is not synchronized, so two threads can both build the DAO on first use.
   */
  public Dao<MyWiki, Integer> getMyWikiDao() throws SQLException
  {
    if (myWikiDao == null)
    {
      myWikiDao = getDao(MyWiki.class);
    }
    return myWikiDao;
  }

  public Dao<Wiki, Integer> getWikiDao() throws SQLException
  {
    if (wikiDao == null)
    {
      wikiDao = getDao(Wiki.class);
    }
    return wikiDao;
  }

  public Dao<Bookmark, Integer> getBookmarkDao() throws SQLException
  {
    if (bookmarkDao == null)
    {
      bookmarkDao = getDao(Bookmark.class);
    }
    return bookmarkDao;
  }

  @Override
  public void close()
  {
    super.close();
    // These are cleared after super.close() so DAOs bound to the closed connection are not handed
    // out again.
    myWikiDao = null;
    wikiDao = null;
    bookmarkDao = null;
  }
}
