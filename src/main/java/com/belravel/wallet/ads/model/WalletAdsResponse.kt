/*
 * Top-level Gson ad payload: an expiration plus optional sponsor, banner, inline and full-page ad
 * groups.
 */
package com.belravel.wallet.ads.model

import com.google.gson.annotations.SerializedName

class WalletAdsResponse {
    val expiration: Long = 0
    @SerializedName(value="sponsor")
    val sponsorAd: WalletSponsorAd? = null
    @SerializedName(value="ads")
    val bannerAds: List<WalletBannerAd>? = null
    @SerializedName(value="inline_ads")
    val inlineAds: WalletInlineAds? = null
    val fullPageAds: WalletFullPageAds? = null
}
