/*
 * Loads category entries from a wiki host in the background and turns each JSON response line into
 * Article objects. Type 0 calls the GameGuides list with an optional tag and a paging offset that
 * is carried from one call to the next; hasMore reports whether an offset is held. Type 1 calls
 * the ArticlesApi top list restricted to namespace 14 and does no paging. When a non-empty type 0
 * result is delivered, deliverResult first launches GetArticlesDetailsTask on it, then hands the
 * data on. Failures only set the inherited error flag; no network returns null.
 */
package com.cydanix.library.ui;

import android.content.Context;
import android.util.Log;

import com.cydanix.library.loader.ArticlesLoader;
import com.cydanix.library.model.Article;
import com.cydanix.library.task.GetArticlesDetailsTask;
import com.cydanix.library.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoriesLoader extends ArticlesLoader {

	private String host;
	/**
	 * Optional filter sent as "&tag=" only when non-null and non-empty.
	 */
	private String tag;
	
	/**
	 * Selects the request: 0 is the paged GameGuides list, 1 is the top namespace-14 articles.
	 */
	private int type;

	/**
	 * Continuation token for type 0; null means no further page.
	 */
	private String offset;

	public CategoriesLoader(final Context context, final String host, final String tag, final int type) {
		super(context);
		configure(host, tag, type);
	}

	/**
	 * Resets inherited state through init and clears offset, so the next load starts from the
	 * first page with the new host, tag and type.
	 */
	final void configure(String host, String tag, int type) {
		super.init();
		this.host = host;
		this.tag = tag;
		this.type = type;
		this.offset = null;
	}

	@Override
	public List<Article> loadInBackground() {
		setIsLoading(true);

		if (!Utils.isNetworkConnected(getContext())) {
			setHasNetwork(false);
			setHasError(true);
			// Returning null here, rather than an empty list, also means deliverResult starts no
			// details task.
			return null;
		}

		List<Article> result = new ArrayList<Article>();
		String tagParam = "";
		if (tag != null && !"".equalsIgnoreCase(tag)) {
			// The tag is appended unencoded, unlike the offset below.
			tagParam = "&tag=" + tag;
		}
		String offsetParam = "";
		// The stored token is overwritten with its URL-encoded form before it is sent. A failed
		// encode leaves it raw.
		if (offset != null && !"".equalsIgnoreCase(offset)) {
			try {
				offset = URLEncoder.encode(offset, "utf-8");
			}
			catch (UnsupportedEncodingException e) {
				Log.e(CategoriesListFragment.TAG, "UnsupportedEncodingException while encoding offset", e);
			}
			offsetParam = "&offset=" + offset;
		}

		HttpURLConnection connection = null;
		try {
			if (type == 0) {
				URL url = new URL("http://" + host + "/wikia.php?controller=GameGuides&method=getList"
						+ tagParam + offsetParam );
				connection = (HttpURLConnection)url.openConnection();
				connection.setRequestMethod("GET");
		   		connection.connect();
		   		String line;
		   		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		   		// Each response line is parsed as a separate JSON object.
		   		while ((line = reader.readLine()) != null) {
		   			JSONObject json = new JSONObject(line);
		   			// Entries from "tags" are added before entries from "items", so they appear
		   			// first in the result.
		   			if (json.optJSONArray("tags") != null) {
		   				JSONArray items = json.optJSONArray("tags");
		   				for (int i = 0; i < items.length(); i++) {
		   					JSONObject object = items.optJSONObject(i);
		   					// Tag entries use the four-argument Article constructor with true as
		   					// the last argument. Item entries below use the three-argument form.
		   					result.add(new Article(object.optInt("id"), object.optString("title"), object.optString("label"), true));
		   				}
		   			}
		   			if (json.optJSONArray("items") != null) {
		   				JSONArray items = json.optJSONArray("items");
		   				for (int i = 0; i < items.length(); i++) {
		   					JSONObject object = items.optJSONObject(i);
		   					result.add(new Article(object.optInt("id"), object.optString("title"), object.optString("label")));
		   				}
		   			}
		   			// An absent or empty "offset" gives null, which makes hasMore false and ends
		   			// paging.
		   			String offsetStr = json.optString("offset");
		   			// A parsed line clears any earlier error flag.
		   			setHasError(false);
		   			if (offsetStr != null && !"".equalsIgnoreCase(offsetStr)) {
		   				offset = offsetStr;
		   			} else {
		   				offset = null;
		   			}
		   		}
			}
			if (type == 1) {
				// Type 1 takes no tag and no offset, so it is a single unpaged request.
				URL url = new URL("http://" + host + "/wikia.php?controller=ArticlesApi&method=getTop&expand=true&abstract=0&height=80&width=80&namespaces=14");
   				connection = (HttpURLConnection)url.openConnection();
				connection.setRequestMethod("GET");
		   		connection.connect();
		   		String line;
		   		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		   		while ((line = reader.readLine()) != null) {
		   			JSONObject json = new JSONObject(line);
		   			if (json.optJSONArray("items") != null) {
		   				JSONArray items = json.optJSONArray("items");
		   				for (int i = 0; i < items.length(); i++) {
		   					JSONObject object = items.optJSONObject(i);
		   					if (object != null) {
		   						// The title is passed both as the title and as the third argument,
		   						// and the thumbnail is stored as imageUrl.
		   						Article article = new Article(object.optInt("id"), object.optString("title"), object.optString("title"));
		   						article.imageUrl = object.optString("thumbnail");
		   						result.add(article);
		   					}
		   				}
		   			}
		   		}
			}
		}
		catch (MalformedURLException e) {
			// Any failure clears offset so no further page is requested, and sets the error flag.
			// Entries parsed before the failure are still returned.
			offset = null;
			setHasError(true);
			Log.e(CategoriesListFragment.TAG, "MalformedURLException while loading articles", e);
		}
		catch (IOException e) {
			offset = null;
			setHasError(true);
			Log.e(CategoriesListFragment.TAG, "IOException while loading articles", e);
		}
		catch (JSONException e) {
			offset = null;
			setHasError(true);
			Log.e(CategoriesListFragment.TAG, "JSONException while loading articles", e);
		}
		finally {
			if (connection != null) {
				connection.disconnect();
			}
		}

		// After a failure, the entries parsed before it are still returned.
		return result;
	}

	/**
	 * True only while a type 0 response has left a non-empty offset.
	 */
	public boolean hasMore() {
		return (offset != null);
	}

	@Override
	public void deliverResult(List<Article> data) {
		// Only type 0 results start the details task. Type 1 entries already get imageUrl from the
		// response's thumbnail field. The task is created before super.deliverResult passes the
		// same list to the consumer.
		boolean needThumbnails = (type == 0);
		if (data != null && !data.isEmpty() && needThumbnails) {
			new GetArticlesDetailsTask(this, host, data).execute();
		}
		super.deliverResult(data);
	}
}
