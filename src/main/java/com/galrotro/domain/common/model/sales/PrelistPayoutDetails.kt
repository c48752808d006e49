/*
 * Pairs the list of eligible payout method types with the outstanding requirements, decoded from
 * snake_case JSON keys and passable between Android components as a Parcelable.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so JSON missing either key fails to decode.
 */
@Parcelize
@Serializable
data class PrelistPayoutDetails(
    @SerialName("eligible_payout_method_types")
    val eligiblePayoutMethodTypes: List<PrelistPayoutMethodType>,
    @SerialName("outstanding_requirements")
    val outstandingRequirements: PrelistOutstandingRequirements,
) : Parcelable
