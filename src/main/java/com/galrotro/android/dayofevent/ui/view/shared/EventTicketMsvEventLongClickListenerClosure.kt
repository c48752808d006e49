/*
 * Singleton function object that accepts an EventTicket and has an empty invoke, so calls have no
 * effect.
 */
package com.galrotro.android.dayofevent.ui.view.shared

import com.galrotro.domain.common.model.tickets.EventTicket

internal object EventTicketMsvEventLongClickListenerClosure : (EventTicket) -> Unit {
    override fun invoke(ticket: EventTicket) {
    }
}
