/*
 * Holds one article fetch result: the article's HTML body and its related pages, which start as an
 * empty list.
 */
package com.cydanix.library.ui;

import com.cydanix.library.model.RelatedPage;

import java.util.ArrayList;
import java.util.List;

class ArticleData {
    final ArticleActivity activity;
    public String html;
    public List<RelatedPage> relatedPages;

    public ArticleData(ArticleActivity activity) {
        this.activity = activity;
        relatedPages = new ArrayList<>();
    }
}
