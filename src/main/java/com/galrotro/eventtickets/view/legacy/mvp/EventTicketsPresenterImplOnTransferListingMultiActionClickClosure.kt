/*
 * Captures listing transfer data at construction and later hands that same instance to the view's
 * listing transfer bottom sheet.
 */
package com.galrotro.eventtickets.view.legacy.mvp

import com.galrotro.domain.common.model.tickets.ListingTransferData

internal class EventTicketsPresenterImplOnTransferListingMultiActionClickClosure(private val data: ListingTransferData) : (EventTicketsView) -> Unit {
    override fun invoke(view: EventTicketsView) {
        view.openListingTransferBottomSheet(data)
    }
}
