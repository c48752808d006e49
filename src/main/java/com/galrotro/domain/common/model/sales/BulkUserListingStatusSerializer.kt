package com.galrotro.domain.common.model.sales

import com.galrotro.domain.common.model.ApiEnumSerializer

/**
 * A status this version does not know decodes as [BulkUserListingStatus.UNKNOWN].
 */
object BulkUserListingStatusSerializer : ApiEnumSerializer<BulkUserListingStatus>(
    { apiValue -> BulkUserListingStatus.values().firstOrNull { it.apiValue == apiValue } ?: BulkUserListingStatus.UNKNOWN },
    BulkUserListingStatus::class,
)
