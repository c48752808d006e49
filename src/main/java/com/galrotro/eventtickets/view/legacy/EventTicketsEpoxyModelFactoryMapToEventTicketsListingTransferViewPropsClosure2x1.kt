package com.galrotro.eventtickets.view.legacy

import com.galrotro.domain.common.model.tickets.ListingTransferData

/**
 * Click handler for a listing transfer action: an options action expands into its nested actions,
 * any other action is forwarded to the listener as is.
 */
internal class EventTicketsEpoxyModelFactoryMapToEventTicketsListingTransferViewPropsClosure2x1(
    private val action: ListingTransferData.Action,
    private val listingTransferData: ListingTransferData,
    private val factory: EventTicketsEpoxyModelFactory
) : () -> Unit {

    /**
     * Both branches use the safe call on the listener, so a click with no listener attached does
     * nothing.
     */
    override fun invoke() {
        when (action.type) {
            ListingTransferData.Action.Type.OPTIONS -> {
                // The nested actions may be null when the action has no meta; that null is passed
                // straight to makeCopy.
                factory.listener?.onClickCollapsedButton(
                    listingTransferData.makeCopy(action.meta?.actions)
                )
            }
            else -> factory.listener?.onClick(
                listingTransferData,
                action
            )
        }
    }
}
