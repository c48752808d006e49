/*
 * Error handler for a view and a throwable whose body does nothing with either.
 */
package com.galrotro.eventtickets.view.legacy.mvp

internal object EventTicketsPresenterImplStartClosure20 : (EventTicketsView, Throwable) -> Unit {
    override fun invoke(view: EventTicketsView, throwable: Throwable) {
        // Errors are ignored here
    }
}
