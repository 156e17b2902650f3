// Stand-in for Audience Network's AdView (see AudienceNetworkAds): an empty banner whose loads always fail.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {

    /**
     * placementId and adSize are ignored, whereas the real AdView loads for that placement at that
     * size.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    /** Answers later on the main thread that no ad loaded: no ad service is reachable. */
    public void loadAd(AdViewLoadConfig config) {
        if (config == null || config.listener == null) return;
        new Handler(Looper.getMainLooper()).post(() ->
                config.listener.onError(this, new AdError(1000, "Network Error: no ad service is reachable")));
    }

    @Override
    public void destroy() {
    }

    public static class AdViewLoadConfig {

        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class AdViewLoadConfigBuilder {

        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }
}
