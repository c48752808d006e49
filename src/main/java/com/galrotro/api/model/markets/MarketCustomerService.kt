package com.galrotro.api.model.markets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How buyers reach a market's customer service, and its terms of service.
 */
@Parcelize
@Serializable
data class MarketCustomerService(
    @SerialName("checkout_explanation")
    val checkoutExplanation: String? = null,
    val phone: String? = null,
    val link: String? = null,
    val email: String? = null,
    @SerialName("tos_link")
    val tosLink: String? = null,
) : Parcelable
