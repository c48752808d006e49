/*
 * Group of full-page ads with an interval; both stay null when absent.
 */
package com.belravel.wallet.ads.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WalletFullPageAds: Serializable {
    val interval: Long? = null
    @SerializedName(value="ads")
    val ads: List<WalletFullPageAd>? = null
}
