package com.galrotro.android.bulkticketsale.presentation

/**
 * Replace the model with the supplied updated model
 *
 * private val updatedModel: [BulkTicketSaleModel.Loaded] - the updated model
 */
internal class BulkTicketSalePresentationUpdateClosure1x10(
    private val updatedModel: BulkTicketSaleModel.Loaded,
) : (BulkTicketSaleModel) -> BulkTicketSaleModel {
    /**
     * Ignores the incoming commit model and always yields the captured Loaded model, dropping any
     * changes made since capture.
     */
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel = updatedModel
}
