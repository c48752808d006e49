/*
 * Reports a venue commerce failure on the view: progress hides, the presenter's logger records an
 * error, and a network issue snackbar appears.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.ui.R

internal class EventTicketsPresenterImplStartClosure26x3(private val presenter: EventTicketsPresenterImpl) : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.hideProgress()
        presenter.logger.e(EventTicketsPresenterImpl.TAG, "VenueCommerce error", Exception())
        view.showErrorSnackbar(R.string.sg_error_network_issue)
    }
}
