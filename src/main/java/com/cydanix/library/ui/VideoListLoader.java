/*
 * Fetches popular videos for one host with a single HTTP GET and reads the response line by line
 * as JSON. Up to four entries of each line's "videos" array become Video objects built from the
 * embed URL, title, formatted duration and thumbnail URL, with an empty string as the first
 * argument. Without a network, flags are set and null is returned. IO and parse failures set the
 * error flag and return whatever was parsed so far.
 */
package com.cydanix.library.ui;

import android.content.Context;
import android.util.Log;

import com.cydanix.library.loader.ListNetworkLoader;
import com.cydanix.library.model.Video;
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

public class VideoListLoader extends ListNetworkLoader<Video> {

	private static final String TAG = VideoListLoader.class.getCanonicalName();

	private String domain;

	public VideoListLoader(Context context, String domain) {
		super(context);
		this.domain = domain;
	}


	@Override
	public List<Video> loadInBackground() {
		setIsLoading(true);
		if(!Utils.isNetworkConnected(getContext())) {
			setHasNetwork(false);
			setHasError(true);
			return null;
		}
		List<Video> loadList = new ArrayList<Video>();
		HttpURLConnection connection = null;

		try {
			URL url = new URL("http://" + domain + "/wikia.php?controller=SpecialVideosSpecial&method=index&format=json&sort=popular&provider=ooyala,youtube"
			);

			connection = (HttpURLConnection) url.openConnection();
			connection.setRequestMethod("GET");
			connection.connect();
			BufferedReader streamReader =
					new BufferedReader(new InputStreamReader(connection.getInputStream()));
			String line;
			while ((line = streamReader.readLine()) != null) {
				JSONObject jsonResponse = new JSONObject(line);
				if(jsonResponse.optJSONArray("videos")!=null) {
					int counter = 0;
					JSONArray videosJSON = jsonResponse.optJSONArray("videos");
					// Since counter <= 3, indexes 0 to 3 are read: 10 videos yield 4 Video objects
					// per line.
					while (counter < videosJSON.length() && counter <= 3) {
						JSONObject jsonObject = videosJSON.optJSONObject(counter);
						// A missing or non-numeric duration becomes 0.0 seconds.
						Double seconds = jsonObject.optDouble("duration", 0.0d);
						// Seconds are formatted as minutes and seconds, so 125 becomes "02:05"; from
						// one hour on the hours lead, so 3725 becomes "1:02:05".
						String duration = Utils.formatDoubleToDurationTime(seconds);
						Video video = new Video(
								"",
								jsonObject.optString("embedUrl"),
								jsonObject.optString("title"),
								duration,
								jsonObject.optString("thumbUrl")
						);
						loadList.add(video);
						counter++;
					}
				}
				// Cleared after every parsed line, including lines with no "videos" array.
				setHasError(false);
			}
		} catch (MalformedURLException e) {
			setHasError(true);
			Log.e(TAG, "MalformedURLException while loading wiki details", e);
			// The finally block still disconnects before this early return completes.
			return loadList;
		} catch (IOException e) {
			setHasError(true);
			Log.e(TAG, "IOException while loading wiki details", e);
			return loadList;
		} catch (JSONException e) {
			setHasError(true);
			Log.e(TAG, "JSONException while loading wiki details", e);
			return loadList;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}

		return loadList;
	}
}
