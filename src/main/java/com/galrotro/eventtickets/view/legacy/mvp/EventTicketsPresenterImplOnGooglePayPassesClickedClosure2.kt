package com.galrotro.eventtickets.view.legacy.mvp

/**
 * No group has a Google Pay pass: shows the passes error.
 */
internal object EventTicketsPresenterImplOnGooglePayPassesClickedClosure2 : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.showGooglePayPassesError()
    }
}
