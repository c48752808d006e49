/*
 * Gson model of one banner ad, read from snake_case keys, with nullable text fields.
 */
package com.belravel.wallet.ads.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WalletBannerAd: Serializable {
    val id: String? = null
    val type: WalletBannerAdType? = null
    @SerializedName(value="image_url")
    val imageUrl: String? = null
    @SerializedName(value="clickthrough_url")
    val clickthroughUrl: String? = null
    @SerializedName(value="analytics_name")
    val analyticsName: String? = null
    val title: String? = null
    /**
     * A response without this key keeps false.
     */
    val persistent: Boolean = false
}
