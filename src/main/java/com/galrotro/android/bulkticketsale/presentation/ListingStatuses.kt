/*
 * Sorts bulk listing statuses into successful, pending and failed groups; no status appears in
 * more than one group.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.domain.common.model.sales.BulkUserListingStatus

internal val BulkUserListingStatus.isSuccessful: Boolean
    get() = this in setOf(
        BulkUserListingStatus.ACTIVE,
        BulkUserListingStatus.ALL_SOLD,
    )

internal val BulkUserListingStatus.isPending: Boolean
    get() = this in setOf(
        BulkUserListingStatus.PENDING_CREATION,
        BulkUserListingStatus.PENDING_PRIMARY_VERIFICATION,
        BulkUserListingStatus.PENDING_RETRY,
    )

/**
 * UNKNOWN counts as a failure, along with closed and failed listings.
 */
internal val BulkUserListingStatus.isFailure: Boolean
    get() = this in setOf(
        BulkUserListingStatus.CLOSED,
        BulkUserListingStatus.ADMIN_CLOSED,
        BulkUserListingStatus.FAILED,
        BulkUserListingStatus.UNKNOWN,
    )
