package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of a listing retry: the listings created again, each with its own id, event and
 * optional bulk listing id.
 */
@Parcelize
@Serializable
data class BulkGetUserListingsResponse(
    @SerialName("listings")
    val listings: List<BulkUserListing>,
) : Parcelable
