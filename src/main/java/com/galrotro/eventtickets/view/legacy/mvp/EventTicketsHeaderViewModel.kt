/*
 * Wraps one EventTicketContent to satisfy EventTicketContentProvider, comparing instances by that
 * content.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.domain.common.model.tickets.EventTicketContent
import com.galrotro.domain.common.model.tickets.EventTicketContentProvider

public data class EventTicketsHeaderViewModel(
    override val data: EventTicketContent
) : EventTicketContentProvider
