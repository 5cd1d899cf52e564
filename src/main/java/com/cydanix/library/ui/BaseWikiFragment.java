/*
 * Holds the wiki title, domain and id for a fragment, filled from its arguments in onViewCreated
 * under BaseActivity's keys. Until then, or without arguments, the getters return null, null and 0
 * unless a setter ran; when arguments exist, onViewCreated overwrites earlier setter values.
 */
package com.cydanix.library.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

public class BaseWikiFragment extends Fragment {
    private String wikiTitle;
    private String wikiDomain;
    private int wikiId;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            this.wikiTitle = args.getString(BaseActivity.TITLE_KEY);
            this.wikiDomain = args.getString(BaseActivity.DOMAIN_KEY);
            this.wikiId = args.getInt(BaseActivity.WIKI_ID_KEY);
        }
    }

    public String getWikiTitle() {
        return wikiTitle;
    }

    public void setWikiTitle(String wikiTitle) {
        this.wikiTitle = wikiTitle;
    }

    public String getWikiDomain() {
        return wikiDomain;
    }

    public void setWikiDomain(String wikiDomain) {
        this.wikiDomain = wikiDomain;
    }

    public int getWikiId() {
        return wikiId;
    }

    public void setWikiId(int wikiId) {
        this.wikiId = wikiId;
    }
}
