// Stand-in for Audience Network's AudienceNetworkAds (audience-network-sdk loads its code from a dex at run time, which Robolectric cannot): nothing to start.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
