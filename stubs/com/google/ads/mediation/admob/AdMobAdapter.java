/*
 * Stand-in for Google Mobile Ads' com.google.ads.mediation.admob.AdMobAdapter (play-services-ads
 * is not served here): the AdMob mediation adapter, whose class keys the network extras of an ad
 * request (such as "npa", non-personalized ads). No ad network is reachable, so it loads nothing.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
