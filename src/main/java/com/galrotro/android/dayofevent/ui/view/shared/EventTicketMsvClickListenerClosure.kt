/*
 * Singleton function object whose invoke ignores the ticket and does nothing.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import com.galrotro.domain.common.model.tickets.EventTicket

internal object EventTicketMsvClickListenerClosure : (EventTicket) -> Unit {
    override fun invoke(ticket: EventTicket) {
    }
}
