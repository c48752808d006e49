/*
 * Adapter that hands any ticket listener it is invoked with straight to the wrapped view's
 * updateLongClick.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import com.galrotro.domain.common.model.tickets.EventTicket

internal class EventTicketMsvRotatingBarcodeClosure2x1(private val msv: EventTicketMsv) : (((EventTicket) -> Unit) -> Unit) {
    override fun invoke(listener: (EventTicket) -> Unit) {
        msv.updateLongClick(listener)
    }
}
