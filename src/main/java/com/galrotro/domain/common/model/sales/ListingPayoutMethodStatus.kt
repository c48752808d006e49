package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Whether the listing's payout method is ready, and what the user must still do when it is not.
 */
@Parcelize
@Serializable
data class ListingPayoutMethodStatus(
    val status: String? = null,
    val message: String? = null,
) : Parcelable
