/*
 * Wraps one Amazon Insights instance, created on first use from the application context. Its A/B
 * test client serves variation lookups by project name, and its event client records named events
 * and submits them.
 */
package com.cydanix.app.GameGuides.abtest;

import android.content.Context;

import com.amazon.insights.ABTestClient;
import com.amazon.insights.AmazonInsights;
import com.amazon.insights.Event;
import com.amazon.insights.EventClient;
import com.amazon.insights.InsightsCallback;
import com.amazon.insights.InsightsCredentials;
import com.amazon.insights.InsightsOptions;
import com.amazon.insights.VariationSet;

public class AmazonABTestingManager {

	private static AmazonABTestingManager instance;
	private EventClient eventClient;
	private ABTestClient abTestClient;

	private AmazonABTestingManager(Context context) {
		InsightsCredentials credentials =
				AmazonInsights.newCredentials("YOUR_INSIGHTS_APP_KEY", "YOUR_INSIGHTS_PRIVATE_KEY");
		InsightsOptions options =  AmazonInsights.newOptions(true, true);
		AmazonInsights insights =
				AmazonInsights.newInstance(credentials, context.getApplicationContext(), options);
		abTestClient = insights.getABTestClient();
		eventClient = insights.getEventClient();
	}

	/**
	 * Lazily creates the single instance. Only the first caller's context is used, and only
	 * through its application context.
	 */
	public static AmazonABTestingManager getInstance(Context context) {
		if (null == instance) {
			instance = new AmazonABTestingManager(context);
		}
		return instance;
	}

	public void registerForVariationSet(String project, InsightsCallback<VariationSet> callback) {
		// getVariations starts the lookup for the project, and the callback receives the resulting
		// VariationSet.
		abTestClient.getVariations(project).setCallback(callback);
	}

	public void recordEvent(String key) {
		// Recording and submitting are separate calls: this only creates and records the event,
		// while submitEvents is a separate method.
		Event evt = eventClient.createEvent(key);
		eventClient.recordEvent(evt);
	}

	public void submitEvents() {
		eventClient.submitEvents();
	}
}
