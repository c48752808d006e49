package com.galrotro.contract.navigation.destination

import com.galrotro.domain.common.model.tickets.EventTicketContent

/**
 * shouldGoBackOnSuccess: the tickets screen returns to the screen that opened it once it succeeds.
 */
data class EventTicketsNavDestination(
    val seed: Seed,
    val clearTop: Boolean = false,
    val shouldGoBackOnSuccess: Boolean = false
) : AppDestination {

    /**
     * Every seed carries eventId; ContentAvailable also passes already loaded ticket content,
     * NoContent passes the id alone.
     */
    sealed interface Seed {
        val eventId: Long

        data class ContentAvailable(
            override val eventId: Long,
            val content: EventTicketContent
        ) : Seed

        data class NoContent(
            override val eventId: Long
        ) : Seed
    }
}
