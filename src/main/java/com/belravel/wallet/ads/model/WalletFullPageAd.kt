/*
 * Gson model of one full-page ad, carrying its kind, a web ad URL, an image and click-through URL,
 * an analytics name, a fit mode and a title, each nullable.
 */
package com.belravel.wallet.ads.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WalletFullPageAd: Serializable {
    val id: String? = null
    val type: WalletFullPageAdType? = null
    @SerializedName(value="web_ad_url")
    val webAdUrl: String? = null
    @SerializedName(value="image_url")
    val imageUrl: String? = null
    @SerializedName(value="clickthrough_url")
    val clickthroughUrl: String? = null
    @SerializedName(value="analytics_name")
    val analyticsName: String? = null
    @SerializedName(value="full_page_type")
    val fullPageType: WalletFullPageFitType? = null
    val title: String? = null
}
