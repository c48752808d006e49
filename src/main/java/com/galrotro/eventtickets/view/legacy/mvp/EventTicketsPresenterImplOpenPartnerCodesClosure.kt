/*
 * Captures one listing and, when run against a view, opens the partner codes bottom sheet for that
 * listing.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.domain.common.model.tickets.EventTicketListings

internal class EventTicketsPresenterImplOpenPartnerCodesClosure(private val listing: EventTicketListings.Listing) : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.openPartnerCodesBottomSheet(listing)
    }
}
