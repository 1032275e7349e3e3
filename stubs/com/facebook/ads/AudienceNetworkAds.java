// Stand-in for the ad SDK's AudienceNetworkAds (the SDK is not served here, and there is no ad server).
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /** Nothing to set up: no ad server is reached. */
    public static void initialize(Context context) {
    }
}
