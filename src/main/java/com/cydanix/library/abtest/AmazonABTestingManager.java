/*
 * Process-wide holder of Amazon Insights clients. The first getInstance call reads the public and
 * private keys from string resources, builds an AmazonInsights instance and keeps its A/B test and
 * event clients. AbTest subclasses request a test's variations through registerForVariationSet.
 * Callers record named events, which go out in a batch through submitEvents.
 */
package com.cydanix.library.abtest;

import android.content.Context;

import com.amazon.insights.ABTestClient;
import com.amazon.insights.AmazonInsights;
import com.amazon.insights.Event;
import com.amazon.insights.EventClient;
import com.amazon.insights.InsightsCallback;
import com.amazon.insights.InsightsCredentials;
import com.amazon.insights.InsightsOptions;
import com.amazon.insights.VariationSet;
import com.cydanix.library.R;

/**
 * Handles ABTests from Amazon
 */

public class AmazonABTestingManager {

  /**
   * Created lazily by getInstance and kept for the life of the process.
   */
  private static AmazonABTestingManager instance;
  private ABTestClient abTestClient;
  private EventClient eventClient;

  private AmazonABTestingManager(Context context) {
    String publicKey = context.getResources().getString(R.string.amazon_public_key);
    // An empty key throws IllegalArgumentException; instance stays null, so the next getInstance
    // call tries to build it again.
    if (publicKey.isEmpty()) throw new IllegalArgumentException("Amazon public key can't be empty!");

    String privateKey = context.getResources().getString(R.string.amazon_private_key);
    if (privateKey.isEmpty()) throw new IllegalArgumentException("Amazon private key can't be empty!");

    final InsightsCredentials credentials = AmazonInsights.newCredentials(publicKey, privateKey);
    final InsightsOptions insightsOptions = AmazonInsights.newOptions(true, true);

    // Only the application context reaches Insights, so it does not hold the caller's Activity.
    final AmazonInsights insight = AmazonInsights.newInstance(credentials, context.getApplicationContext(), insightsOptions);
    abTestClient = insight.getABTestClient();
    eventClient = insight.getEventClient();
  }

  /**
   * Synchronized so concurrent first calls build a single instance; only the first caller's
   * context is used and later contexts are ignored.
   */
  public static synchronized AmazonABTestingManager getInstance(Context context) {
    if (instance == null)
      instance = new AmazonABTestingManager(context);
    return instance;
  }

  public void registerForVariationSet(String testName, InsightsCallback<VariationSet> insightsCallback) {
    // Requests variations for one test and attaches the callback; the result arrives later through
    // onComplete.
    abTestClient.getVariations(testName).setCallback(insightsCallback);
  }

  /**
   * Records an event with the given name; it is sent with submitEvents().
   *
   * @param eventName - name of the event
   */
  public void recordEvent(String eventName) {
    Event testEvent = eventClient.createEvent(eventName);
    eventClient.recordEvent(testEvent);
  }

  /**
   * Nothing here calls this on its own, so recorded events wait until a caller triggers it.
   */
  public void submitEvents() {
    eventClient.submitEvents();
  }
}
