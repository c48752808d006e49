/*
 * Captures a string resource id and shows it in a success snackbar on the view.
 */
package com.galrotro.eventtickets.view.legacy.mvp

internal class EventTicketsPresenterImplTransferListenerOnCancelSuccessClosure1x1x1(private val stringRes: Int)
    : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.showSuccessSnackbar(stringRes)
    }
}
