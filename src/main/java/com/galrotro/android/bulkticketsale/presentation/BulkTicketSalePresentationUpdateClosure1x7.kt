package com.galrotro.android.bulkticketsale.presentation

/**
 * The fetch for our preferences failed, so we want to render the Error context to the user
 *
 * private val model: [BulkTicketSaleModel] - current model
 * private val message: [BulkTicketSaleMessage] - current incoming message
 */
internal class BulkTicketSalePresentationUpdateClosure1x7(
    private val model: BulkTicketSaleModel,
    private val message: BulkTicketSaleMessage
) : (BulkTicketSaleModel) -> BulkTicketSaleModel {

    /**
     * Any model state becomes Error keeping only args; a message other than
     * Preferences.Fetch.Failure throws ClassCastException.
     */
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel = BulkTicketSaleModel.Error(
        args = model.args,
        failure = (message as BulkTicketSaleMessage.Preferences.Fetch.Failure).failure
    )
}
