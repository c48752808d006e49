/*
 * Reducer that puts the captured transfer/sell model into the view model through copy; the
 * incoming model is not modified and its other fields carry over.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.eventtickets.view.legacy.transfersell.EventTicketsTransferSellController

/**
 * Stores the transfer/sell model shown on the page.
 */
internal class EventTicketsPresenterImplStartClosure9x1(private val transferSellModel: EventTicketsTransferSellController.Model) : (EventTicketsViewModel) -> EventTicketsViewModel {
    override fun invoke(model: EventTicketsViewModel): EventTicketsViewModel = model.copy(transferSellModel = transferSellModel)
}
