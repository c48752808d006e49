/*
 * Holds one payout method type id that applies to every listing in a bulk request.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties lack defaults, so deserialization needs both JSON keys present.
 */
@Parcelize
@Serializable
data class BulkUserListingsRequest(
    @SerialName("selected_payout_method_type_id")
    val selectedPayoutMethodTypeId: String,
    @SerialName("listings")
    val listings: List<BulkUserListingRequest>,
) : Parcelable
