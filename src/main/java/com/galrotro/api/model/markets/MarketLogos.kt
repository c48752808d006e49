package com.galrotro.api.model.markets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A market's logo, one URL per density.
 */
@Parcelize
@Serializable
data class MarketLogos(
    val web: String? = null,
    val android: String? = null,
    val retina: String? = null,
    @SerialName("retina_sm")
    val retinaSm: String? = null,
) : Parcelable
