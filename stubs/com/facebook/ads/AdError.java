/*
 * Stand-in for the ad SDK's AdError, handed to a listener's error callback (ads are not rebuilt: there is no ad server here).
 */
package com.facebook.ads;

/**
 * No error code or message here, unlike the SDK's AdError.
 */
public class AdError {
}
