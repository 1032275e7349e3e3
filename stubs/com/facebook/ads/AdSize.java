// Stand-in for the ad SDK's AdSize (the SDK is not served here, and there is no ad server).
package com.facebook.ads;

public final class AdSize {
    /**
     * The only size here; the SDK's AdSize also offers others.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    /** Height of the banner in dp. */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
