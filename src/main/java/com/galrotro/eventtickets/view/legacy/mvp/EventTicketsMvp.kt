/*
 * True when some ticket in the group has a non-empty Google Pay URL, and false for a group with no
 * tickets.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.domain.common.model.tickets.EventTicketGroup

public fun EventTicketGroup.hasTicketsWithGooglePay(): Boolean {
    return tickets.any { !it.googlePayUrl.isNullOrEmpty() }
}
