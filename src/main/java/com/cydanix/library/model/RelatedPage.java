/*
 * ORMLite entity for the "related_page" table: one related article with a title, a page url and an
 * image url, kept in public fields that are read and written directly. Both articleId and url are
 * unique, so a duplicate of either is rejected on insert. The three-argument constructor leaves
 * articleId at 0.
 */
package com.cydanix.library.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "related_page")
public class RelatedPage {

    @DatabaseField(generatedId = true)
    public int id;

    @DatabaseField(unique = true)
    public int articleId;

    @DatabaseField
    public String title;

    @DatabaseField(unique = true)
    public String url;

    @DatabaseField
    public String imgUrl;

    public RelatedPage() {
    }

    public RelatedPage(String title, String url, String imgUrl) {
        this.title = title;
        this.url = url;
        this.imgUrl = imgUrl;
    }
}
