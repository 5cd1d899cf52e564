/*
 * ORMLite entity for the "bookmark" table, one row per saved article or article section of a wiki.
 * The id is generated, wikiId and articleId are indexed for lookups, and url must be unique. The
 * expanded flag has no @DatabaseField, so it is never stored and starts as false on every object
 * ORMLite loads. init sets the four shared fields, and the six-argument constructor adds the
 * section fields on top.
 */
package com.cydanix.app.GameGuides.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "bookmark")
public class Bookmark {

    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(index = true)
    private int wikiId;

    @DatabaseField(index = true)
    private int articleId;

    @DatabaseField
    private String title;

    @DatabaseField
    private String sectionTitle;

    @DatabaseField
    private String sectionId;

    /**
     * Because url is unique, inserting a second bookmark with the same url throws SQLException,
     * and DatabaseManager.createArticleBookmark then returns false.
     */
    @DatabaseField(unique = true)
    private String url;

    /**
     * Holds view state only: it is not persisted and resets to false on every object loaded from
     * the table.
     */
    private boolean mExpanded = false;



    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
    }

    public Bookmark() {
        // ormlite needs a no-arg constructor
    }

    public Bookmark(int wikiId, int articleId, String title, String url) {
        init(wikiId, articleId, title, url);
    }

    public Bookmark(int wikiId, int articleId, String title, String sectionId, String sectionTitle, String url) {
        init(wikiId, articleId, title, url);
        this.sectionId = sectionId;
        this.sectionTitle = sectionTitle;
    }



    /**
     * Leaves sectionId and sectionTitle as they are, so a reused object keeps its old section
     * values.
     */
    public void init(int wikiId, int articleId, String title, String url) {
        this.wikiId = wikiId;
        this.articleId = articleId;
        this.title = title;
        this.url = url;
    }


    public int getId() {
        return id;
    }

    public int getWikiId() {
        return wikiId;
    }

    public int getArticleId() {
        return articleId;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }
}
