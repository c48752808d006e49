package com.galrotro.android.bulkticketsale.presentation

/**
 * Reset the model to Loading
 *
 * private val model: [BulkTicketSaleModel] - current model
 */
internal class BulkTicketSalePresentationUpdateClosure1x12(
    private val model: BulkTicketSaleModel
) : (BulkTicketSaleModel) -> BulkTicketSaleModel {
    /**
     * Keeps only the args of the captured model, so all loaded data is discarded on reset.
     */
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel = BulkTicketSaleModel.Loading(model.args)
}
