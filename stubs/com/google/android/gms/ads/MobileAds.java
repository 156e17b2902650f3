// Stand-in for the AdMob API's MobileAds (play-services-ads-api, not served): there is no ad service to start.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
