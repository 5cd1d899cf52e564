package com.cydanix.library.ui;

import android.view.ViewGroup;

import com.cydanix.library.R;
import com.cydanix.library.util.StyleUtils;
import com.cydanix.library.util.Utils;

class ArticleActivity$1 implements Runnable {
    final ArticleActivity activity;

    ArticleActivity$1(ArticleActivity articleactivity) {
        this.activity = articleactivity;
    }

    public void run() {
        int action_bar_id = R.id.action_bar;
        if (Utils.isHoneycombOrHigher())
            action_bar_id = activity.getResources().getIdentifier("action_bar", "id", "android");
        StyleUtils.maskOverflowButton((ViewGroup) activity.findViewById(action_bar_id));
    }
}
