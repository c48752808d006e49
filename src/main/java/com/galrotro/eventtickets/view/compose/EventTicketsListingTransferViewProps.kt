/*
 * Holds the display data for one listing or transfer entry: optional text fields, an icon kind,
 * its action buttons with click handlers, the legacy view state and the listing id.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.domain.common.model.tickets.ListingTransferData
import com.galrotro.eventtickets.view.legacy.ListingTransferViewState

data class EventTicketsListingTransferViewProps(
    val label: String?,
    val iconType: IconType?,
    val header: String?,
    val body: String?,
    val price: String?,
    val description: String?,
    val actions: List<Action>,
    val state: ListingTransferViewState,
    val listingId: String,
    val isOnlyNflListing: Boolean,
) {
    enum class IconType {
        LISTING,
        TRANSFER,
    }

    /**
     * Each action pairs a domain button type with its label and a no-argument click callback.
     */
    data class Action(
        val buttonType: ListingTransferData.Action.Meta.ButtonType,
        val text: String,
        val onClick: () -> Unit,
    )
}
