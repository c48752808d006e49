/*
 * Callback that sends each listing-status response to dispatch as a Results.ListingsStatusUpdated
 * message tagged with the captured bulkListingId. It keeps no other state.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.domain.common.model.sales.BulkGetUserListingStatusesResponse

internal class BulkTicketSaleEffectsRetryPollingForBulkListingStatusUpdatesClosure1x1(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
    private val bulkListingId: String,
) : (BulkGetUserListingStatusesResponse) -> Unit {
    override fun invoke(response: BulkGetUserListingStatusesResponse) {
        dispatch(BulkTicketSaleMessage.Results.ListingsStatusUpdated(response, bulkListingId))
    }
}
