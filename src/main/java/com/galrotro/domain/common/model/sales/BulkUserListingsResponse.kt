/*
 * Response that returns a full payout method object, rather than the request's bare type id,
 * alongside the resulting listings.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import com.galrotro.domain.common.model.payouts.PayoutMethod
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Parcelize lets the response pass between Android components inside bundles.
 */
@Parcelize
@Serializable
data class BulkUserListingsResponse(
    @SerialName("payout_method")
    val payoutMethod: PayoutMethod,
    @SerialName("listings")
    val listings: List<BulkUserListing>,
) : Parcelable
