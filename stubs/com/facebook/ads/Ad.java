/*
 * Stand-in for the ad SDK's Ad, what every ad is (ads are not rebuilt: there is no ad server here).
 */
package com.facebook.ads;

public interface Ad {
}
