/*
 * Wraps collapsed ticket group props in one value for the view.
 */
package com.galrotro.eventtickets.view.legacy

import com.galrotro.eventtickets.view.compose.EventTicketsCollapsedTicketGroupProps

data class EventTicketsCollapsedTicketGroupPropsContainer(val props: EventTicketsCollapsedTicketGroupProps)
