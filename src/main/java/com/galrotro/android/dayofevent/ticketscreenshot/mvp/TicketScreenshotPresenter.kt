/*
 * Contract between the ticket screenshot screen and its presenter. Lifecycle, touch and focus
 * events flow in, setData supplies the tickets, and reload re-runs loading.
 */
package com.galrotro.android.dayofevent.ticketscreenshot.mvp

import com.galrotro.android.mvp.presenter.Presenter
import com.galrotro.domain.common.model.tickets.EventTicketGroup

interface TicketScreenshotPresenter : Presenter<TicketScreenshotView> {
    fun onFling()
    fun onScreenTouched()
    fun onWindowFocusChanged(hasFocus: Boolean)
    fun reload()
    fun setData(startIndex: Int, ticketGroup: EventTicketGroup)
    fun navigateBack()
}
