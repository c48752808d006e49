package com.galrotro.eventtickets.view.legacy.mvp

/**
 * The selected ticket has no Google Pay url: shows the passes error.
 */
internal object EventTicketsPresenterImplOnGooglePayPassSelectedClosure : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.showGooglePayPassesError()
    }
}
