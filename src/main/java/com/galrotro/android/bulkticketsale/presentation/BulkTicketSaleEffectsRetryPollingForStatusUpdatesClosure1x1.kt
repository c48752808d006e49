/*
 * Callback that sends each listing-status response as Results.ListingsStatusUpdated with a null
 * listing id. The bulk-listing variant passes its captured bulkListingId instead.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.domain.common.model.sales.BulkGetUserListingStatusesResponse

internal class BulkTicketSaleEffectsRetryPollingForStatusUpdatesClosure1x1(
    private val dispatch: (BulkTicketSaleMessage) -> Unit
) : (BulkGetUserListingStatusesResponse) -> Unit {
    override fun invoke(response: BulkGetUserListingStatusesResponse) {
        dispatch(BulkTicketSaleMessage.Results.ListingsStatusUpdated(response, null))
    }
}
