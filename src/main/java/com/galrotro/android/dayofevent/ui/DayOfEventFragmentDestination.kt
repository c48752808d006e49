/*
 * Describes the fragment screens the navigator can open: a membership card picked by id,
 * optionally with its ticket card already loaded, or the event-tickets home for a content pointer.
 */
package com.galrotro.android.dayofevent.ui

import com.galrotro.domain.common.model.mytickets.MyTicketsBuzzfeedContentEventTicketsPointer
import com.galrotro.domain.common.model.mytickets.MyTicketsCard

sealed class DayOfEventFragmentDestination {

    data class MembershipCard(
        val cardId: String,
        val myTicketsCard: MyTicketsCard? = null
    ) : DayOfEventFragmentDestination()

    /**
     * Home sits in its own sealed subgroup, so matching on EventTickets covers it as one branch.
     */
    sealed class EventTickets : DayOfEventFragmentDestination() {
        data class Home(
            val data: MyTicketsBuzzfeedContentEventTicketsPointer
        ) : EventTickets()
    }
}
