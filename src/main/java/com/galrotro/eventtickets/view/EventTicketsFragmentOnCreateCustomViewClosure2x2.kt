/*
 * Records one event-shown analytics event with counts taken from a tickets response that may be
 * null, each count falling back to 0 when its list is missing.
 */
package com.galrotro.eventtickets.view

import androidx.compose.runtime.MutableLongState
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.java.tracker.TsmUserTicketsEventShow

internal class EventTicketsFragmentOnCreateCustomViewClosure2x2(
    private val fragment: EventTicketsFragment,
    private val eventId: MutableLongState,
) : (EventTicketsResponse?) -> Unit {
    override fun invoke(response: EventTicketsResponse?) {
        val ticketGroups = response?.ticketGroups?.data?.size?.toLong() ?: 0L
        val passes = response?.passes?.data?.size?.toLong() ?: 0L
        // Incoming transfers count only PENDING tickets across all transfer-initiation groups;
        // groups holding [PENDING, other] and [PENDING] give 2.
        val transfersIn = response?.transferInitiationTransfers?.ticketGroups?.flatMap { it.tickets }?.filter { it.status == Ticket.Status.PENDING }?.size?.toLong() ?: 0L
        val transfersOut = response?.outgoingTransfers?.data?.size?.toLong() ?: 0L
        val listings = response?.listings?.data?.size?.toLong() ?: 0L
        val orderStatuses = response?.orderStatuses?.size?.toLong() ?: 0L
        // Incoming and outgoing transfers are summed into one value, so 2 pending incoming and 3
        // outgoing are sent as 5.
        fragment.analytics.track(
            TsmUserTicketsEventShow(
                eventId.longValue,
                ticketGroups,
                passes,
                transfersIn + transfersOut,
                listings,
                orderStatuses
            )
        )
    }
}
