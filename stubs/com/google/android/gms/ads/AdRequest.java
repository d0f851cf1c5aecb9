/*
 * Stand-in for the Google Mobile Ads SDK's ad request (com.google.android.gms.ads.AdRequest)
 * and its Builder. It carries nothing: no targeting is sent anywhere.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
