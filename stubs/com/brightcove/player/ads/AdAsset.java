/*
 * Stand-in for the Brightcove Player SDK's com.brightcove.player.ads.AdAsset (the SDK is not served
 * here): only its kinds of ad break, which the tree uses.
 */
package com.brightcove.player.ads;

public class AdAsset {
    public enum AdType {
        PREROLL, MIDROLL, POSTROLL
    }
}
