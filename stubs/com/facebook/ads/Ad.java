// Stand-in for Audience Network's Ad (see AudienceNetworkAds).
package com.facebook.ads;

public interface Ad {

    void destroy();
}
