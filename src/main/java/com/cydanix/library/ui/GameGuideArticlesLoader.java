/*
 * Loads a list of guide articles for one host in up to two HTTP GET requests. The first response
 * is read line by line as JSON, and its "tags" and "items" arrays become Article objects (tags get
 * the extra true flag). Each positive page id is also added to a comma-separated string. If any
 * ids were collected, a second request asks for details sized to the screen and copies each
 * "thumbnail" onto the Article with that page id. The inherited flags report a missing network
 * (null is returned) or an error.
 */
package com.cydanix.library.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import com.cydanix.library.loader.ArticlesLoader;
import com.cydanix.library.model.Article;
import com.cydanix.library.util.Utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GameGuideArticlesLoader extends ArticlesLoader {

	private String domain;

	public GameGuideArticlesLoader(Context context, String domain) {
		super(context);
		this.domain = domain;
	}


	@Override
	public List<Article> loadInBackground() {
		// Set before the network check, so it is already set when null is returned below.
		setIsLoading(true);
		if(!Utils.isNetworkConnected(getContext())) {
			setHasNetwork(false);
			setHasError(true);
			return null;
		}
		List<Article> loadList = new ArrayList<Article>();
		HttpURLConnection connection = null;

		try {
			URL url = new URL("http://" + domain + "/wikia.php?controller=GameGuides&method=getList"
			);

			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			connection.connect();
			BufferedReader streamReader =
					new BufferedReader(new InputStreamReader(connection.getInputStream()));
			String line;
			// Grows as "12,34," with a trailing comma and stays empty when no article has a
			// positive id, which skips the second request.
			String articleIdString = "";
			while ((line = streamReader.readLine()) != null) {
				JSONObject jsonResponse = new JSONObject(line);
				// tags and items share one limit of six entries per line
				int counter = 0;
				if(jsonResponse.optJSONArray("tags")!=null) {
					JSONArray tagsJSON = jsonResponse.optJSONArray("tags");
					// With 8 tags, indexes 0 to 5 give 6 articles and leave counter at 6, so the
					// items loop then adds none.
					while (counter < tagsJSON.length() && counter <= 5) {
						JSONObject json = tagsJSON.optJSONObject(counter);
						Article article = new Article(json.optInt("id"), json.optString("title"), json.optString("label"), true);
						loadList.add(article);
						counter++;
						if (article.pageId > 0) {
							articleIdString += article.pageId + ",";
						}
					}
				}
				if(jsonResponse.optJSONArray("items")!=null) {
					JSONArray itemsJSON = jsonResponse.optJSONArray("items");
					int index = 0;
					// Items keep their own index into the array, but they count against the tags:
					// after 2 tags, at most 4 items are read.
					while (index < itemsJSON.length() && counter <= 5) {
						JSONObject json = itemsJSON.optJSONObject(index);
						Article article = new Article(json.optInt("id"), json.optString("title"), json.optString("label"));
						loadList.add(article);
						index++;
						counter++;
						if (article.pageId > 0) {
							articleIdString += article.pageId + ",";
						}
					}
				}
			}
			if(!"".equals(articleIdString)) {
				DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
				// On a screen 1080 pixels wide this asks for 360 by 270; both sizes come from the
				// width.
				int width = metrics.widthPixels / 3;
				int height = metrics.widthPixels / 4;
				url = new URL("http://" + domain + "/wikia.php?controller=ArticlesApi&method=getDetails&abstract=0&height=" + height
						+ "&ids=" + articleIdString
						+ "&width=" + width
				);
				// The first connection is closed before the variable is reused, because the
				// finally block can only close the one it still holds.
				connection.disconnect();
				connection = (HttpURLConnection) url.openConnection();
				connection.setRequestMethod("GET");
				connection.connect();
				streamReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
				while ((line = streamReader.readLine()) != null) {
					JSONObject jsonResponse = new JSONObject(line);
					if (jsonResponse.optJSONObject("items") != null) {
						JSONObject infoObject = jsonResponse.getJSONObject("items");
						// Keys are page ids as strings. Each key is parsed and matched against the
						// list, and the break means only the first article with that id gets the
						// thumbnail.
						Iterator infoIterator = infoObject.keys();
						while (infoIterator.hasNext()) {
							String key = (String)infoIterator.next();
							// Entries that are not JSON objects are skipped.
							if (infoObject.get(key) instanceof JSONObject) {
								JSONObject jsonObject = infoObject.optJSONObject(key);
								if (jsonObject != null) {
									for (Article a : loadList) {
										if (a.pageId == Integer.valueOf(key)) {
											a.imageUrl = jsonObject.optString("thumbnail");
											break;
										}
									}
								}
							}
						}
					}
				}
			}
		} catch (MalformedURLException e) {
			// Failures set the error flag, and the list parsed so far is still returned.
			setHasError(true);
			Log.e(TopArticlesGridFragment.TAG, "MalformedURLException", e);
		} catch (IOException e) {
			setHasError(true);
			Log.e(TopArticlesGridFragment.TAG, "IOException", e);
		} catch (JSONException e) {
			setHasError(true);
			Log.e(TopArticlesGridFragment.TAG, "JSONException", e);
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}

		// If the second request fails, articles from the first one are still returned, without
		// image URLs.
		return loadList;
	}
}
