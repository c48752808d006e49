package com.galrotro.contract.navigation.destination

import com.galrotro.domain.common.model.tickets.EventTicketContent

data class EventTicketsNavDestination(
    val seed: Seed,
    val clearTop: Boolean = false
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
