/*
 * Parses the article page's data from a JSON string and writes it into the model ArticlePage this
 * target was built with, so the code holding that model sees the update. Keys missing from the
 * JSON keep the old values, and a present sections array replaces the whole list. A JSON error is
 * logged, and fields set before the error stay changed.
 */
package com.cydanix.library.ponto;

import android.util.Log;

import com.cydanix.library.model.Section;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Ponto target "ArticlePage": the article page's script hands over what it knows of the shown
 * article, with the method "setData".
 */
public class ArticlePage {

    private static final String TAG = ArticlePage.class.getCanonicalName();

    /**
     * Fully qualified because this class has the same simple name as the model class.
     */
    private final com.cydanix.library.model.ArticlePage page;

    public ArticlePage(com.cydanix.library.model.ArticlePage page) {
        this.page = page;
    }

    /**
     * Takes {"title": String, "id": int, "wikiId": int, "sections": [{"id": String, "title": String}]};
     * each key present and not null replaces the page's value.
     */
    public void setData(String params) {
        try {
            JSONObject data = new JSONObject(params);
            // isNull is true both for a missing key and for an explicit JSON null, so either one
            // leaves the field as it was.
            if (!data.isNull("title")) {
                page.title = data.getString("title");
            }
            if (!data.isNull("id")) {
                // getInt also accepts a numeric string such as "42"; other text throws and ends
                // the parse at this point.
                page.id = data.getInt("id");
            }
            if (!data.isNull("wikiId")) {
                page.wikiId = data.getInt("wikiId");
            }
            // optJSONArray gives null when the key is missing or not an array, so a bad sections
            // value is skipped without an error.
            JSONArray sectionsJSON = data.optJSONArray("sections");
            if (sectionsJSON != null) {
                List<Section> sections = new ArrayList<>();
                for (int i = 0; i < sectionsJSON.length(); i++) {
                    // A non-object element throws here and leaves page.sections unchanged, since
                    // the new list is assigned only after the loop.
                    JSONObject section = sectionsJSON.getJSONObject(i);
                    // optString gives an empty string for a missing id or title, so one incomplete
                    // section does not fail the whole list.
                    sections.add(new Section(section.optString("id"), section.optString("title")));
                }
                page.sections = sections;
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException while reading article page data", e);
        }
    }
}
