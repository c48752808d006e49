/*
 * Handles a failed transfer cancellation by logging an error through the presenter's logger, using
 * an Exception created here, and showing a network issue snackbar.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.dayofevent.ui.R

internal class EventTicketsPresenterImplTransferListenerOnCancelErrorClosure1x1(private val presenter: EventTicketsPresenterImpl) : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        presenter.logger.e(EventTicketsPresenterImpl.TAG, "Transfer cancellation error", Exception())
        view.showErrorSnackbar(R.string.sg_error_network_issue)
    }
}
