/*
 * Callback that dispatches a finished polling result as Pending.PollingComplete rather than as the
 * Results retry message.
 */
package com.galrotro.android.bulkticketsale.presentation

internal class BulkTicketSaleEffectsStartPollingForBulkListingStatusUpdatesClosure1x2(
    private val dispatch: (BulkTicketSaleMessage) -> Unit,
) : (BulkListingPollingResult) -> Unit {
    override fun invoke(result: BulkListingPollingResult) {
        dispatch(BulkTicketSaleMessage.Pending.PollingComplete(result))
    }
}
