package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.presentation.Async

/**
 * Set the Loaded model's summary to Loading
 *
 * private val model: [BulkTicketSaleModel] - current model
 */
internal class BulkTicketSalePresentationUpdateClosure1x11(
    private val model: BulkTicketSaleModel
) : (BulkTicketSaleModel) -> BulkTicketSaleModel {
    /**
     * Throws ClassCastException unless the captured model is Loaded; only summary changes, every
     * other field is copied as captured.
     */
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel = (model as BulkTicketSaleModel.Loaded).copy(
        summaryAsync = Async.Loading
    )
}
