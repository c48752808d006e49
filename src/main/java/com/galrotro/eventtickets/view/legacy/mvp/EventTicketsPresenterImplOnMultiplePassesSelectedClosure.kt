/*
 * Stateless view action that shows the Google Pay passes error.
 */
package com.galrotro.eventtickets.view.legacy.mvp

internal object EventTicketsPresenterImplOnMultiplePassesSelectedClosure : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.showGooglePayPassesError()
    }
}
