/*
 * Callback that wraps a finished polling result in Results.RetryPollingComplete and dispatches it.
 * It holds nothing but the dispatch function.
 */
package com.galrotro.android.bulkticketsale.presentation

internal class BulkTicketSaleEffectsRetryPollingForBulkListingStatusUpdatesClosure1x2(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : (BulkListingPollingResult) -> Unit {
    override fun invoke(result: BulkListingPollingResult) {
        dispatch(BulkTicketSaleMessage.Results.RetryPollingComplete(result))
    }
}
