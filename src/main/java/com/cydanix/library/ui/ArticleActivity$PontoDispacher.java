package com.cydanix.library.ui;

public class ArticleActivity$PontoDispacher {
    final ArticleActivity activity;

    public ArticleActivity$PontoDispacher(ArticleActivity articleactivity) {
        activity = articleactivity;
    }
}
