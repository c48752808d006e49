/*
 * Gson model of the sponsor bar ad: kind, image, click-through URL, analytics name, height and
 * whether it sits at top or bottom.
 */
package com.belravel.wallet.ads.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WalletSponsorAd: Serializable {
    val id: String? = null
    @SerializedName(value="type")
    val type: WalletSponsorBarType? = null
    @SerializedName(value="image_url")
    val imageUrl: String? = null
    @SerializedName(value="clickthrough_url")
    val clickthroughUrl: String? = null
    @SerializedName(value="analytics_name")
    val analyticsName: String? = null
    val height: Long = 0
    @SerializedName(value="position")
    val position: WalletSponsorBarPosition = WalletSponsorBarPosition.bottom
}
