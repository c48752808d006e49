/*
 * Describes an event ticket's content, with a required event id and optional schedule, venue and
 * display info.
 */
package com.galrotro.domain.common.model.tickets

import com.galrotro.domain.common.model.rally.Schedule
import com.galrotro.domain.common.model.rally.Venue

public interface EventTicketContent {
    public val eventId: String
    /**
     * These values can be null, so readers must handle their absence.
     */
    public val schedule: Schedule?
    public val venue: Venue?
    public val displayInfo: EventTicketDisplayInfoProvider?

    override fun equals(other: Any?): Boolean

    override fun hashCode(): Int
}
