// Stand-in for the ad SDK's AdError (the SDK is not served here, and there is no ad server).
package com.facebook.ads;

public class AdError {
    private final String errorMessage;

    /**
     * Holds only a message; the SDK's AdError also carries an error code.
     */
    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
