/*
 * Loads article lists from a wiki host's ArticlesApi on a background thread and turns each JSON
 * response line into Article objects. Type 0 asks for a category's list page by page: the offset
 * token returned by one call is sent on the next call, and hasMore reports whether such a token is
 * held. Type 1 asks once for the category's top articles and never reads or writes the offset.
 * Calling configure resets the inherited state and the offset, so the next load starts from the
 * first page. Network and parse problems are reported through the inherited error and network
 * flags rather than thrown.
 */
package com.cydanix.library.ui;

import android.content.Context;
import android.util.Log;

import com.cydanix.library.loader.ArticlesLoader;
import com.cydanix.library.model.Article;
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

class ArticlesListLoader extends ArticlesLoader {

	private String host;

	private String category;

	/**
	 * Continuation token for type 0 paging; null means there is no further page to request.
	 */
	private String offset;

	/**
	 * Selects the request: 0 is the paged category list, 1 is the category's top articles.
	 */
	private int type;

	public ArticlesListLoader(final Context context, final String host, final String category, final int type) {
		super(context);
		configure(host, category, type);
	}

	/**
	 * Calls super.init before storing the new parameters. Clearing offset makes a reconfigured
	 * loader start again at the first page instead of continuing the old query.
	 */
	final void configure(String host, String category, int type) {
		super.init();
		this.host = host;
		this.category = category;
		this.type = type;
		this.offset = null;
	}

	@Override
	public List<Article> loadInBackground() {
		setIsLoading(true);

		if (!Utils.isNetworkConnected(getContext())) {
			setHasNetwork(false);
			setHasError(true);
			// Without a network the result is null, not an empty list, and both flags are set
			// before any request.
			return null;
		}

		List<Article> result = new ArrayList<Article>();
		String offsetParam = "";
		// The stored token is replaced by its URL-encoded form, for example "A b" becomes "A+b".
		// That form is then sent as "&offset=A+b". If encoding throws, the raw token is appended
		// unchanged.
		if (offset != null && !"".equalsIgnoreCase(offset)) {
			try {
				offset = URLEncoder.encode(offset, "utf-8");
			}
			catch (UnsupportedEncodingException e) {
				Log.e(ArticlesListFragment.TAG, "UnsupportedEncodingException while encoding offset", e);
			}
			offsetParam = "&offset=" + offset;
		}

		HttpURLConnection connection = null;
		try {
			if (type == 0) {
				// Requests namespaces 0 and 14 at 80x80 thumbnails; the category value goes into
				// the URL without encoding.
				URL url = new URL("http://" + host + "/wikia.php?controller=ArticlesApi&method=getList&expand=true&abstract=0&height=80&width=80&category=" + category + "&namespaces=0,14" + offsetParam);
				connection = (HttpURLConnection)url.openConnection();
				connection.setRequestMethod("GET");
		   		connection.connect();
		   		String line;
		   		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
		   		// Each line of the body is parsed as its own JSON object, so a pretty-printed body
		   		// split across lines would throw JSONException.
		   		while ((line = reader.readLine()) != null) {
		   			JSONObject json = new JSONObject(line);
		   			if (json.optJSONArray("items") != null) {
		   				JSONArray items = json.optJSONArray("items");
		   				for (int i = 0; i < items.length(); i++) {
		   					JSONObject object = items.optJSONObject(i);
		   					if (object != null) {
		   						// Missing fields fall back to org.json defaults: 0 for id and ns,
		   						// and an empty string for title and thumbnail.
		   						Article article = new Article(object.optInt("id"), object.optString("title"));
		   						article.nameSpace = object.optInt("ns");
		   						article.imageUrl = object.optString("thumbnail");
		   						result.add(article);
		   					}
		   				}
		   			}
		   			// optString returns an empty string when "offset" is absent. In that case
		   			// offset becomes null and hasMore turns false, which ends paging.
		   			String offsetStr = json.optString("offset");
		   			// Each successfully parsed line clears any error left by an earlier load.
		   			setHasError(false);
		   			if (offsetStr != null && !"".equalsIgnoreCase(offsetStr)) {
		   				offset = offsetStr;
		   			} else {
		   				offset = null;
		   			}
		   		}
			}
			// The top-articles request has no offset parameter, so this type yields a single page.
			if (type == 1) {
				URL url = new URL("http://" + host + "/wikia.php?controller=ArticlesApi&method=getTop&expand=true&abstract=0&height=80&width=80&category=" + category + "&namespaces=0,14");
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
		   						Article article = new Article(object.optInt("id"), object.optString("title"));
		   						article.nameSpace = object.optInt("ns");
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
			// Articles parsed before the failure are still returned.
			offset = null;
			setHasError(true);
			Log.e(ArticlesListFragment.TAG, "MalformedURLException while loading articles", e);
		}
		catch (IOException e) {
			offset = null;
			setHasError(true);
			Log.e(ArticlesListFragment.TAG, "IOException while loading articles", e);
		}
		catch (JSONException e) {
			offset = null;
			setHasError(true);
			Log.e(ArticlesListFragment.TAG, "JSONException while loading articles", e);
		}
		finally {
			if (connection != null) {
				connection.disconnect();
			}
		}

		// On failure the list holds whatever entries were parsed before the exception.
		return result;
	}

	/**
	 * Only true after a type 0 response returned a non-empty offset and no failure followed.
	 */
	public boolean hasMore() {
		return (offset != null);
	}
}
