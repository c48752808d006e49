/*
 * Analytics contract that adds a view-PDF tap event for a ticket group to generic content
 * analytics.
 */
package com.galrotro.eventtickets.view.legacy.analytics

import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.rally.view.legacy.widgets.genericlist.GenericContentAnalytics

interface EventTicketsAnalytics : GenericContentAnalytics {
    fun onTappedViewPdf(ticketGroup: EventTicketGroup)
}
