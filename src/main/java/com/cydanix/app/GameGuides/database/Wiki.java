/*
 * Maps one row of the top_wiki table through ORMLite annotations. The catalog id, name, language,
 * topic and domain are set together by the five-argument constructor. The image, description and
 * article count arrive later through their setters, and only the annotated fields reach the table.
 */
package com.cydanix.app.GameGuides.database;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A catalog wiki row in top_wiki; the generated id keeps the order in which the list was stored.
 */
@DatabaseTable(tableName = "top_wiki")
public class Wiki {

    /**
     * Assigned by the database when the row is inserted, so a new object holds 0 here until it is
     * created; lookups by the wiki's own id go through wikiId instead.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * Indexed so that queries on the catalog id avoid scanning the whole table.
     */
    @DatabaseField(index = true)
    private int wikiId;

    @DatabaseField
    private String name;

    @DatabaseField
    private String language;

    @DatabaseField
    private String topic;

    @DatabaseField
    private String domain;

    @DatabaseField
    private String imageUrl;

    @DatabaseField
    private String description;

    @DatabaseField
    private int articlesCount;

    /**
     * Not stored: whether the wiki is among the user's saved wikis, set by the loaders.
     */
    private boolean added = false;

    public Wiki() {
        // ormlite needs a no-arg constructor
    }

    /**
     * Leaves imageUrl and description null, articlesCount 0 and added false; callers fill them
     * afterwards through the setters.
     */
    public Wiki(int wikiId, String name, String language, String topic, String domain) {
        this.wikiId = wikiId;
        this.name = name;
        this.language = language;
        this.topic = topic;
        this.domain = domain;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getArticlesCount() {
        return articlesCount;
    }

    public void setArticlesCount(int articlesCount) {
        this.articlesCount = articlesCount;
    }

    public boolean isAdded() {
        return added;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }
}
