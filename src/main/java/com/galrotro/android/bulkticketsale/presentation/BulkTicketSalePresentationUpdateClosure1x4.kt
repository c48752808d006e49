package com.galrotro.android.bulkticketsale.presentation

/**
 * Initializing the session failed, so we want to render the Error context to the user
 *
 * private val model: [BulkTicketSaleModel] - current model
 * private val message: [BulkTicketSaleMessage] - current incoming message
 */
internal class BulkTicketSalePresentationUpdateClosure1x4(
    private val model: BulkTicketSaleModel,
    private val message: BulkTicketSaleMessage
) : (BulkTicketSaleModel) -> BulkTicketSaleModel {
    /**
     * Whatever the current model state, it becomes Error with the same args; a message that is not
     * FailedToInitializeSession throws ClassCastException.
     */
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel = BulkTicketSaleModel.Error(
        args = model.args,
        failure = (message as BulkTicketSaleMessage.FailedToInitializeSession).failure
    )
}
