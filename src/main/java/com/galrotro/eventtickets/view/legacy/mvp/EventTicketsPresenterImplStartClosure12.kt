/*
 * Error handler that takes a view and a throwable and does nothing with either.
 */
package com.galrotro.eventtickets.view.legacy.mvp

internal object EventTicketsPresenterImplStartClosure12 : (EventTicketsView, Throwable) -> Unit {
    override fun invoke(view: EventTicketsView, throwable: Throwable) {
        // Errors are ignored here
    }
}
