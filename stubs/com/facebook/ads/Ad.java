// Stand-in for the ad SDK's Ad (the SDK is not served here, and there is no ad server).
package com.facebook.ads;

public interface Ad {
}
