package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where one listing of a bulk listing request stands, and whether its creation can be tried again.
 */
@Parcelize
@Serializable
data class BulkUserListingStatusInfo(
    val id: String,
    @SerialName("event_id")
    val eventId: String? = null,
    val status: BulkUserListingStatus = BulkUserListingStatus.UNKNOWN,
    @SerialName("can_retry_create")
    val canRetryCreate: Boolean = false,
) : Parcelable
