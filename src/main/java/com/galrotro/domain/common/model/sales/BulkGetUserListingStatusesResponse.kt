/*
 * Holds the result of a bulk listing-status lookup as success, pending and failed lists, read from
 * the "success", "pending" and "failed" keys. It can be passed between Android components as a
 * Parcelable, and it carries a retry flag derived from its lists.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * canRetry is true when any pending or failed entry has canRetryCreate set. Success entries are
 * never checked, so empty pending and failed lists give false.
 */
@Parcelize
@Serializable
data class BulkGetUserListingStatusesResponse(
    @SerialName("success")
    val successListingStatuses: List<BulkUserListingStatusInfo>,
    @SerialName("pending")
    val pendingListingStatuses: List<BulkUserListingStatusInfo>,
    @SerialName("failed")
    val failedListingStatuses: List<BulkUserListingStatusInfo>,
) : Parcelable {
    // Not parcelled; derived again from the pending and failed lists on creation.
    @IgnoredOnParcel
    @SerialName("canRetry")
    val canRetry: Boolean = (
        pendingListingStatuses.any { it.canRetryCreate } ||
            failedListingStatuses.any { it.canRetryCreate }
        )
}
