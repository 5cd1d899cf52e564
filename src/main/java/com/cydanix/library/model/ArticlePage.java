/*
 * Mutable holder for one article page: its wiki and page ids, titles, HTML body, sections, related
 * pages, a Context and an optional current section. The list fields start out empty, and the
 * Boolean helpers report whether the page can be shared or has sections or related pages.
 */
package com.cydanix.library.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ArticlePage {
    public int wikiId = 0;
    public int id = 0;
    public String wikiTitle;
    public String domain;
    public String title;
    public String html;
    public List<Section> sections = new ArrayList<>();
    public List<RelatedPage> relatedPages = new ArrayList<>();
    public Context context;
    public String sectionId;
    public String sectionTitle;

    public ArticlePage(Context context, String wikiTitle, String domain) {
        this.context = context;
        this.wikiTitle = wikiTitle;
        this.domain = domain;
    }

    /**
     * True only when both title and domain are set; the result is a boxed Boolean.
     */
    public Boolean isShareable() {
        return title != null && domain != null;
    }

    public Boolean hasSections() {
        // The null check matters because the public lists can be replaced with null.
        return sections != null && !sections.isEmpty();
    }

    public Boolean hasRelatedPages() {
        return relatedPages != null && !relatedPages.isEmpty();
    }
}
