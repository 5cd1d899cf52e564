// Stand-in for the Google Mobile Ads SDK's AdListener (outside SDK, not served as something that
// runs here). The project overrides the callbacks it wants; the others do nothing.
package com.google.android.gms.ads;

/**
 * Only two of the SDK's listener callbacks exist here.
 */
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
