/*
 * A suspending predicate over an event id that answers false for every id.
 */
package com.galrotro.eventtickets.view

internal class EventTicketsFragmentPropsStateClosure2x2 : suspend (Long) -> Boolean {
    override suspend fun invoke(eventId: Long): Boolean {
        return false
    }
}
