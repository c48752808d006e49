/*
 * Runs on the view when widget loading ends in a DayOfEventData.Error; the logged message is fixed
 * and the throwable carries the detail.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.android.dayofevent.repository.shared.DayOfEventData
import com.galrotro.android.ui.R

/**
 * Logs a failed widget load and tells the user about it.
 */
internal class EventTicketsPresenterImplObserveTicketsAndWidgetsClosure11x1(private val presenter: EventTicketsPresenterImpl, private val data: DayOfEventData.Error) : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        presenter.logger.e(EventTicketsPresenterImpl.TAG, "Event widgets load error", data.throwable)
        // The snackbar always uses the network-issue string, whatever the throwable says.
        view.showErrorSnackbar(R.string.sg_error_network_issue)
    }
}
