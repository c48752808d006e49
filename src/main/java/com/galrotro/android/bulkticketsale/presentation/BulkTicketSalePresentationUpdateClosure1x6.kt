package com.galrotro.android.bulkticketsale.presentation

/**
 * Set the updated prelist events on the model
 *
 * private val model: [BulkTicketSaleModel] - current model
 * private val updatedPrelistEvents: List<BulkTicketSaleModel.PrelistEvent> - an updated prelist event list
 */
internal class BulkTicketSalePresentationUpdateClosure1x6(
    private val model: BulkTicketSaleModel,
    private val updatedPrelistEvents: List<BulkTicketSaleModel.PrelistEvent>,
) : (BulkTicketSaleModel) -> BulkTicketSaleModel {
    /**
     * The list is stored as given, replacing all previous prelist events; throws
     * ClassCastException when the captured model is not Loaded.
     */
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel = (model as BulkTicketSaleModel.Loaded).copy(
        prelistEvents = updatedPrelistEvents,
    )
}
