package com.galrotro.android.bulkticketsale.presentation

/**
 * Mark the listings as being submitted
 *
 * private val model: [BulkTicketSaleModel] - current model
 */
internal class BulkTicketSalePresentationUpdateClosure1x5(
    private val model: BulkTicketSaleModel,
) : (BulkTicketSaleModel) -> BulkTicketSaleModel {
    /**
     * Replaces any previous listings status, including results from an earlier submission; a model
     * that is not Loaded throws ClassCastException.
     */
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel = (model as BulkTicketSaleModel.Loaded).copy(
        listingsStatus = BulkTicketSaleModel.Loaded.ListingsStatus.Pending.SubmittingListings,
    )
}
