/*
 * Inline ad group: a starting index, a frequency and the ads list; frequency defaults to zero.
 */
package com.belravel.wallet.ads.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

 class WalletInlineAds : Serializable {
     @SerializedName(value="starting_index")
     private val startingIndex = 0
     val frequency: Long = 0
     @SerializedName(value="ads")
     val ads: List<WalletInlineAd>? = null
 }
