/*
 * ORMLite entity for the "my_wiki" table: a wiki the user has added, with its display data, its
 * place in the user's list, a personal flag and a stored bookmark count. Both filled constructors
 * set personal to true and the count to 0. One copies every descriptive field from a Wiki, and the
 * other sets only the id, name, domain and position. domain is unique, so the same wiki cannot be
 * stored twice. wikiId is indexed because DatabaseManager looks rows up by it.
 */
package com.cydanix.app.GameGuides.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "my_wiki")
public class MyWiki {

    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField(index = true)
    private int wikiId;

    @DatabaseField
    private String name;

    @DatabaseField
    private String language;

    @DatabaseField
    private String topic;

    @DatabaseField(unique = true)
    private String domain;

    @DatabaseField
    private String imageUrl;

    @DatabaseField
    private String description;

    /**
     * A Boolean, so it stays null on objects that no constructor filled.
     * DatabaseManager.getAllMyWikis returns only rows where it is true.
     */
    @DatabaseField(index = true)
    private Boolean personal;

    /**
     * The sort key for the user's list: getAllMyWikis orders by it ascending, and updateMyWikis
     * rewrites it from list indexes.
     */
    @DatabaseField(index = true)
    private int position;

    /**
     * DatabaseManager.updateWikiBookmarksCount recomputes and saves this whenever a single
     * bookmark is created or deleted.
     */
    @DatabaseField
    private int bookmarksCount;

    @DatabaseField
    private int imageId;


    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public int getBookmarksCount() {
        return bookmarksCount;
    }

    public void setBookmarksCount(int bookmarksCount) {
        this.bookmarksCount = bookmarksCount;
    }



    public MyWiki() {
        // ormlite needs a no-arg constructor
    }

    /**
     * language, topic, imageUrl and description stay null with this constructor.
     */
    public MyWiki(int wikiId, String name, String domain, int position) {
        this.wikiId = wikiId;
        this.name = name;
        this.domain = domain;
        this.position = position;
        this.personal = true;
        this.bookmarksCount = 0;
    }

    /**
     * imageId is not copied from the Wiki and stays 0 until setImageId is called.
     */
    public MyWiki(Wiki wiki, int position) {
        this.wikiId = wiki.getWikiId();
        this.name = wiki.getName();
        this.language = wiki.getLanguage();
        this.topic = wiki.getTopic();
        this.domain = wiki.getDomain();
        this.imageUrl = wiki.getImageUrl();
        this.description = wiki.getDescription();
        this.position = position;
        this.personal = true;
        this.bookmarksCount = 0;
    }

    public int getId() {
        return id;
    }

    public int getWikiId() {
        return wikiId;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public String getTopic() {
        return topic;
    }

    public String getDomain() {
        return domain;
    }
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Boolean getPersonal() {
        return personal;
    }
}
