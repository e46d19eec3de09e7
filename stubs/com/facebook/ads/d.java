/*
 * Stand-in for the ad SDK's native ad listener d (ads are not rebuilt: there is no ad server here).
 */
package com.facebook.ads;

public interface d {
    /** Loaded. */
    void a(Ad ad);

    void a(Ad ad, AdError error);

    /** Clicked. */
    void b(Ad ad);

    void c(Ad ad);
}
