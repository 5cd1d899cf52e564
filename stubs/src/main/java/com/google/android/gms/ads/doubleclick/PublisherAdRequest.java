// Stand-in for the Google Mobile Ads SDK's PublisherAdRequest (outside SDK, not served as something
// that runs here): an ad request, made by its Builder and passed to PublisherAdView.loadAd.
package com.google.android.gms.ads.doubleclick;

public final class PublisherAdRequest {

    private PublisherAdRequest() {
    }

    public static final class Builder {

        /**
         * Builds an empty request; the SDK's builder also takes targeting and test devices.
         */
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
