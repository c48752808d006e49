/*
 * Lists the bulk listing statuses, each paired with the string the API uses for it.
 */
package com.galrotro.domain.common.model.sales

import com.galrotro.domain.common.model.ApiEnum
import kotlinx.serialization.Serializable

/**
 * Encoding and decoding go through BulkUserListingStatusSerializer instead of the generated enum
 * serializer.
 */
@Serializable(with = BulkUserListingStatusSerializer::class)
enum class BulkUserListingStatus(
    override val apiValue: String,
) : ApiEnum<BulkUserListingStatus> {
    ACTIVE("ACTIVE"),
    ADMIN_CLOSED("ADMIN_CLOSED"),
    ALL_SOLD("ALL_SOLD"),
    CLOSED("CLOSED"),
    FAILED("FAILED"),
    PENDING_CREATION("PENDING_CREATION"),
    PENDING_RETRY("PENDING_RETRY"),
    PENDING_PRIMARY_VERIFICATION("PENDING_PRIMARY_VERIFICATION"),
    UNKNOWN("UNKNOWN"),
    ;
}
