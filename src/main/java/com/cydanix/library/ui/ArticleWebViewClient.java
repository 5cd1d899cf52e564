/*
 * Finishes showing an article once the web view has loaded the page. It asks the page script to
 * open a requested section, reapplies the activity's reading settings, then replaces the spinner
 * with the web view and fades it in.
 */
package com.cydanix.library.ui;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cydanix.library.R;

import org.json.JSONObject;

class ArticleWebViewClient extends WebViewClient {
    final ArticleActivity activity;

    ArticleWebViewClient(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // sectionId is JSON-quoted into the request object, and the whole request string is then
        // turned into a JavaScript string literal for Ponto.request.
        if (activity.sectionId != null) {
            String request = "{\"target\": \"Sections\", \"method\": \"open\", \"params\":"
                    + JSONObject.quote(activity.sectionId) + "}";
            view.loadUrl("javascript:Ponto.request(" + toJsStringLiteral(request) + ");");
        }
        activity.setFontSize();
        // Each toggle is called only when its flag is set on the activity.
        if (activity.fontType) {
            activity.fontTypeToggle();
        }
        if (activity.fontAlignment) {
            activity.fontAlignmentToggle();
        }
        if (activity.skinMode) {
            activity.skinModeToggle();
        }
        activity.spinner.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        Animation animFadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
        animFadeIn.setRepeatCount(0);
        view.startAnimation(animFadeIn);
    }

    private static String toJsStringLiteral(String value) {
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == ' ') {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.append('\'').toString();
    }
}
