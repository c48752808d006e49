/*
 * Opens an event's tickets by suspending and returning a failure or null. EventTicketsDelegate
 * offers a non-suspending form with no result.
 */
package com.galrotro.contract.navigation

import com.galrotro.domain.common.failure.domain.UnknownDomain

interface RallyNavigable : Navigable {
    suspend fun navigateToEventTickets(eventId: String): UnknownDomain.Failure?

    interface EventTicketsDelegate {
        fun navigateToEventTickets(eventId: String)
    }
}
