/*
 * Callback that dispatches a finished polling result as Results.RetryPollingComplete. Its body is
 * the same as the bulk-listing retry variant.
 */
package com.galrotro.android.bulkticketsale.presentation

internal class BulkTicketSaleEffectsRetryPollingForStatusUpdatesClosure1x2(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : (BulkListingPollingResult) -> Unit {
    override fun invoke(result: BulkListingPollingResult) {
        dispatch(BulkTicketSaleMessage.Results.RetryPollingComplete(result))
    }
}
