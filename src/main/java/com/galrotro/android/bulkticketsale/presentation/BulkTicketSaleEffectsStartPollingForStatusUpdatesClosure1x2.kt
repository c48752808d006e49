/*
 * Callback that dispatches a finished polling result as Pending.PollingComplete, the same as the
 * bulk-listing start variant.
 */
package com.galrotro.android.bulkticketsale.presentation

internal class BulkTicketSaleEffectsStartPollingForStatusUpdatesClosure1x2(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : (BulkListingPollingResult) -> Unit {
    override fun invoke(result: BulkListingPollingResult) {
        dispatch(BulkTicketSaleMessage.Pending.PollingComplete(result))
    }
}
