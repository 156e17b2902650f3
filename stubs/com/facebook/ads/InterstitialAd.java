// Stand-in for Audience Network's InterstitialAd (see AudienceNetworkAds): every load fails, so none is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {

    /**
     * placementId is ignored, whereas the real InterstitialAd loads an ad for that placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    /** Answers later on the main thread that no ad loaded: no ad service is reachable. */
    public void loadAd(InterstitialLoadAdConfig config) {
        if (config.listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                config.listener.onError(this, new AdError(1000, "Network Error: no ad service is reachable")));
    }

    /** False: there is never a loaded ad to show. */
    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
    }

    public static class InterstitialLoadAdConfig {

        final InterstitialAdListener listener;

        InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {

        private InterstitialAdListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
