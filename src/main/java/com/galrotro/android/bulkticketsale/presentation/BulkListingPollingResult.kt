package com.galrotro.android.bulkticketsale.presentation

/**
 * Contains information on the current listing state.
 * @param bulkListingId The bulk listing ID for polling the statuses.
 * @param successCount The number of listings successfully listed.
 * @param pendingCount The number of listings still pending or waiting for some time to pass.
 * @param failedCount The number of listings that have failed for any reason.
 * @param canRetry Whether the listing can be retried.
 */
public data class BulkListingPollingResult(
    val bulkListingId: String?,
    val successCount: Int,
    val pendingCount: Int,
    val failedCount: Int,
    val canRetry: Boolean
)
