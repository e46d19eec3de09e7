/*
 * Stand-in for the ad SDK's InterstitialAdListener (ads are not rebuilt: there is no ad server here).
 */
package com.facebook.ads;

public interface InterstitialAdListener {
    /** Loaded. */
    void a(Ad ad);

    void onError(Ad ad, AdError error);

    void b(Ad ad);

    void c(Ad ad);

    void d(Ad ad);

    void e(Ad ad);
}
