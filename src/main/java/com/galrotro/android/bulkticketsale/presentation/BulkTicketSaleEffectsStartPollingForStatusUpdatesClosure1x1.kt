/*
 * Callback that dispatches each listing-status response as Pending.ListingsStatusUpdated. Its body
 * is the same as the bulk-listing start variant.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.domain.common.model.sales.BulkGetUserListingStatusesResponse

internal class BulkTicketSaleEffectsStartPollingForStatusUpdatesClosure1x1(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : (BulkGetUserListingStatusesResponse) -> Unit {
    override fun invoke(response: BulkGetUserListingStatusesResponse) {
        dispatch(BulkTicketSaleMessage.Pending.ListingsStatusUpdated(response))
    }
}
