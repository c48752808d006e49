/*
 * Holds a payout method's postal address; it can be passed as an Android Parcelable and is
 * serialized under the keys "state", "zip" and "city".
 */
package com.galrotro.domain.common.model.payouts

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PayoutMethodAddress(
    @SerialName("address1")
    val address1: String? = null,
    @SerialName("address2")
    val address2: String? = null,
    @SerialName("state")
    val region: String? = null,
    @SerialName("zip")
    val postalCode: String? = null,
    @SerialName("city")
    val locality: String? = null,
    @SerialName("country")
    val country: String? = "US"
) : Parcelable
