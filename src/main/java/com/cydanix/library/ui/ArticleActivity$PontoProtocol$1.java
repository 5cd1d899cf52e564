package com.cydanix.library.ui;

class ArticleActivity$PontoProtocol$1 implements Runnable {
    final ArticleActivity$PontoProtocol protocol;

    ArticleActivity$PontoProtocol$1(ArticleActivity$PontoProtocol articleactivity$pontoprotocol) {
        this.protocol = articleactivity$pontoprotocol;
    }

    public void run() {
        protocol.activity.supportInvalidateOptionsMenu();
    }
}
