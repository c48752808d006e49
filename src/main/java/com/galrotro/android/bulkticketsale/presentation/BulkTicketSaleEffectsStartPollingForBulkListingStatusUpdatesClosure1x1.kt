/*
 * Callback that dispatches each listing-status response as Pending.ListingsStatusUpdated. Unlike
 * the Results variants used when retrying, it carries no listing id.
 */
package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.domain.common.model.sales.BulkGetUserListingStatusesResponse

internal class BulkTicketSaleEffectsStartPollingForBulkListingStatusUpdatesClosure1x1(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : (BulkGetUserListingStatusesResponse) -> Unit {
    override fun invoke(response: BulkGetUserListingStatusesResponse) {
        dispatch(BulkTicketSaleMessage.Pending.ListingsStatusUpdated(response))
    }
}
