/*
 * Gson model of one inline ad: kind, image, click-through URL and analytics name, all nullable and
 * read from snake_case keys.
 */
package com.belravel.wallet.ads.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WalletInlineAd: Serializable {
    val id: String? = null
    @SerializedName(value="type")
    val type: WalletInlineAdType? = null
    @SerializedName(value="image_url")
    val imageUrl: String? = null
    @SerializedName(value="clickthrough_url")
    val clickthroughUrl: String? = null
    @SerializedName(value="analytics_name")
    val analyticsName: String? = null
}
