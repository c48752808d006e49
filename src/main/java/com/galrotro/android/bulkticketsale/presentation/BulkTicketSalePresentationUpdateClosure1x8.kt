package com.galrotro.android.bulkticketsale.presentation

/**
 * Set the updated prelist events on the model
 *
 * private val model: [BulkTicketSaleModel] - current model
 * private val mutableEvents: List<BulkTicketSaleModel.PrelistEvent> - an updated prelist event list
 */
internal class BulkTicketSalePresentationUpdateClosure1x8(
    private val model: BulkTicketSaleModel,
    private val mutableEvents: List<BulkTicketSaleModel.PrelistEvent>,
) : (BulkTicketSaleModel) -> BulkTicketSaleModel {
    /**
     * The given list replaces every prelist event wholesale, so events missing from it are
     * dropped; a non-Loaded model throws ClassCastException.
     */
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel = (model as BulkTicketSaleModel.Loaded).copy(
        prelistEvents = mutableEvents,
    )
}
