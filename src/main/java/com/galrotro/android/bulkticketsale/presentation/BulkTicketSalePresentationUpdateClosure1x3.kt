package com.galrotro.android.bulkticketsale.presentation

import com.galrotro.presentation.Async

/**
 * Loading the summary failed, so mark the summary of a loaded model as failed; any other model is kept.
 *
 * private val model: [BulkTicketSaleModel] - current model
 * private val message: [BulkTicketSaleMessage] - current incoming message
 */
internal class BulkTicketSalePresentationUpdateClosure1x3(
    private val model: BulkTicketSaleModel,
    private val message: BulkTicketSaleMessage
) : (BulkTicketSaleModel) -> BulkTicketSaleModel {
    /**
     * Only a Loaded model has a summary; the message is cast only in that branch, so a non-Loaded
     * model is kept even if the message is another type.
     */
    override fun invoke(commit: BulkTicketSaleModel): BulkTicketSaleModel = when (model) {
        is BulkTicketSaleModel.Loaded -> model.copy(
            summaryAsync = Async.Failure((message as BulkTicketSaleMessage.Summary.FailedToLoad).failure)
        )
        else -> model
    }
}
