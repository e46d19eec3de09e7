/*
 * Stand-in for the ad SDK's AdSize (ads are not rebuilt: there is no ad server here).
 */
package com.facebook.ads;

public class AdSize {

    /** A banner, 50 dp high. */
    public static final AdSize c = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
