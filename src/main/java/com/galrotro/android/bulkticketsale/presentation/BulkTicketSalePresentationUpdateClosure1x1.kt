package com.galrotro.android.bulkticketsale.presentation

/**
 * Commit the captured model unchanged
 *
 * private val model: [BulkTicketSaleModel] - current model
 */
internal class BulkTicketSalePresentationUpdateClosure1x1(
    private val model: BulkTicketSaleModel,
) : (BulkTicketSaleModel) -> BulkTicketSaleModel {
    /**
     * The commit argument is ignored, so whatever model was captured at construction replaces the
     * current state as is.
     */
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel = model
}
