/*
 * Fetches one request's worth of top namespace-14 articles from a wiki host in the background,
 * sized for the current screen. Thumbnail dimensions come from the display width. At most six
 * entries are read from the items array of each response line, and each entry keeps its thumbnail
 * URL. Errors set the inherited flag, and a missing network returns null.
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HotArticlesLoader extends ArticlesLoader {

	private String host;

	public HotArticlesLoader(final Context context, final String host) {
		super(context);
		this.host = host;
	}

	@Override
	public List<Article> loadInBackground() {
		setIsLoading(true);

		if (!Utils.isNetworkConnected(getContext())) {
			setHasNetwork(false);
			setHasError(true);
			// With no network it returns null and makes no request.
			return null;
		}

		List<Article> result = new ArrayList<Article>();
		
		DisplayMetrics displayMetrics = this.getContext().getResources().getDisplayMetrics();
		// Thumbnail width is a third of the screen width and height a quarter of it; for example,
		// 1080 px gives width 360 and height 270.
		int width = (displayMetrics.widthPixels / 3);
		// Both sizes derive from widthPixels, so the requested thumbnails keep a 4:3 ratio
		// whatever the screen height.
		int height = (displayMetrics.widthPixels / 4);

		HttpURLConnection connection = null;
		try {
			URL url = new URL("http://" + host + "/wikia.php?controller=ArticlesApi&method=getTop&expand=true&abstract=0&height=" + height + "&width="+ width + "&namespaces=14");
			connection = (HttpURLConnection)url.openConnection();
			connection.setRequestMethod("GET");
	   		connection.connect();
	   		String line;
	   		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
	   		while ((line = reader.readLine()) != null) {
	   			JSONObject json = new JSONObject(line);
	   			if (json.optJSONArray("items") != null) {
	   				JSONArray items = json.optJSONArray("items");
	   				// The counter c rises with i and the loop stops once c exceeds 5, so at most
	   				// six items, indexes 0 to 5, are examined per response line. Null items are
	   				// skipped, so fewer than six may be added.
	   				for (int i = 0, c = 0; i < items.length() && c <= 5; i++, c++) {
	   					JSONObject object = items.optJSONObject(i);
	   					if (object != null) {
	   						// The title string fills both text arguments of the constructor.
	   						Article article = new Article(object.optInt("id"), object.optString("title"), object.optString("title"));
	   						article.imageUrl = object.optString("thumbnail");
	   						result.add(article);
	   					}
	   				}
	   			}
	   		}
		}
		catch (MalformedURLException e) {
			// Failures set the error flag. Whatever was parsed before is returned.
			setHasError(true);
			Log.e(HotArticlesGridFragment.TAG, "MalformedURLException", e);
		}
		catch (IOException e) {
			setHasError(true);
			Log.e(HotArticlesGridFragment.TAG, "IOException", e);
		}
		catch (JSONException e) {
			setHasError(true);
			Log.e(HotArticlesGridFragment.TAG, "JSONException", e);
		}
		finally {
			if (connection != null) {
				connection.disconnect();
			}
		}

		// On failure, the caller still receives any entries added before the exception.
		return result;
	}
}
