// Stand-in for the Google Mobile Ads SDK's PublisherAdView (outside SDK, not served as something
// that runs here). A plain View that fetches nothing: loading a request with an ad unit id and
// positive ad sizes set reports a loaded ad to the listener on the main thread; a request without
// them reports a failure. While paused the report waits for resume(); after destroy() none is made.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/**
 * Extends View here, while the SDK's ad view is a ViewGroup.
 */
public class PublisherAdView extends View {

    /** Error code reported when the request lacks an ad unit id or a positive ad size. */
    private static final int ERROR_CODE_INVALID_REQUEST = 1;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize[] adSizes;
    private AdListener adListener;
    private boolean paused;
    private boolean destroyed;
    private Runnable pendingReport;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSizes(AdSize... adSizes) {
        this.adSizes = adSizes;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(PublisherAdRequest request) {
        // A missing ad unit id or size gives a failure report here, while the SDK's view throws
        // IllegalStateException from loadAd.
        final boolean valid = request != null && adUnitId != null && !adUnitId.isEmpty()
                && hasValidSize();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (paused) {
                    pendingReport = this;
                } else {
                    report(valid);
                }
            }
        });
    }

    private boolean hasValidSize() {
        if (adSizes == null || adSizes.length == 0) {
            return false;
        }
        for (AdSize size : adSizes) {
            if (size == null || size.getWidth() <= 0 || size.getHeight() <= 0) {
                return false;
            }
        }
        return true;
    }

    private void report(boolean loaded) {
        if (destroyed || adListener == null) {
            return;
        }
        if (loaded) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(ERROR_CODE_INVALID_REQUEST);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        if (pendingReport != null) {
            mainHandler.post(pendingReport);
            pendingReport = null;
        }
    }

    public void destroy() {
        destroyed = true;
        pendingReport = null;
        adListener = null;
    }
}
