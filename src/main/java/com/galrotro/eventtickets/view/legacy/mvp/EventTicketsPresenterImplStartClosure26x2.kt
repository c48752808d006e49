/*
 * Stateless view action that shows the progress indicator.
 */
package com.galrotro.eventtickets.view.legacy.mvp

internal object EventTicketsPresenterImplStartClosure26x2 : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.showProgress()
    }
}
