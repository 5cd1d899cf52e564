/*
 * Plain data holder for a page entry with its id, name, optional display label, image URL,
 * namespace and tag flag, where getTitle prefers the label over the name.
 */
package com.cydanix.library.model;

public class Article {

    public static final int NAMESPACE_CATEGORY_ID = 14;

    public int pageId;
    public String name;
    public String label;
    public String imageUrl;
    public int nameSpace;
    /**
     * Boxed and false by default, though the four-argument constructor can set it to null.
     */
    public Boolean tag = false;

    public Article(int pageId, String name) {
        this.pageId = pageId;
        this.name = name;
    }

    public Article(int pageId, String name, String label) {
        this.pageId = pageId;
        this.name = name;
        this.label = label;
    }

    public Article(int pageId, String name, String label, Boolean isTag) {
        this.pageId = pageId;
        this.name = name;
        this.label = label;
        this.tag = isTag;
    }

    public Article(String name) {
        this.name = name;
    }

    public String getTitle() {
        // Falls back to name when the label is null or empty, so label "" with name "Foo" gives
        // "Foo".
        return (label != null && !"".equalsIgnoreCase(label)) ? label : name;
    }
}
