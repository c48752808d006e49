/*
 * Gives access to an event ticket's content, which may be null.
 */
package com.galrotro.domain.common.model.tickets

public interface EventTicketContentProvider {
    public val data: EventTicketContent?
}
