/*
 * Stand-in for the Brightcove IMA plugin's com.brightcove.ima.GoogleIMAVideoAdPlayer (the SDK is not
 * served here; a player is a renderer): the view that plays IMA's ads. The stand-in plays none, so
 * it has no current ad or ad media; it tells an ad break's kind from its pod index as IMA numbers
 * them (0 pre-roll, -1 post-roll, others mid-roll).
 */
package com.brightcove.ima;

import com.brightcove.player.ads.AdAsset;
import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdPodInfo;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;

public class GoogleIMAVideoAdPlayer {
    private Ad ad;
    private AdMediaInfo currentAdMediaInfo;

    public Ad getAd() {
        return ad;
    }

    public AdMediaInfo getCurrentAdMediaInfo() {
        return currentAdMediaInfo;
    }

    public AdAsset.AdType getAdType(AdPodInfo adPodInfo) {
        int podIndex = adPodInfo != null ? adPodInfo.getPodIndex() : 0;
        if (podIndex == 0) {
            return AdAsset.AdType.PREROLL;
        }
        return podIndex == -1 ? AdAsset.AdType.POSTROLL : AdAsset.AdType.MIDROLL;
    }
}
