/*
 * Holds one ticket's immutable display data (barcode, labels, flags and callbacks), sharing id,
 * banner, ad hoc information and click handling through EventTicketsSingleTicketGroupTicket.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps

/**
 * Nullable onClickInfo and partiesClaimedProps let a ticket have no info action or claimed-parties
 * data.
 */
data class EventTicketsRectangleTicketProps(
    override val id: String,
    override val banner: EventTicket.Banner?,
    override val adHocInformation: EventTicketsAdHocInformationProps?,
    override val onClick: () -> Unit,
    val onClickInfo: (() -> Unit)?,
    val barcodeData: BarcodeData,
    val labels: Labels,
    val partiesClaimedProps: PartiesClaimedProps?,
    val isOnlyItem: Boolean,
    val isBarcodeCovered: Boolean,
) : EventTicketsSingleTicketGroupTicket {
    /**
     * Sealed, so an exhaustive when over Labels must handle both SectionRowSeat and Other.
     */
    sealed interface Labels {
        data class SectionRowSeat(
            val section: String,
            val row: String,
            val seat: String,
        ) : Labels

        data class Other(
            val labels: List<EventTicketsBarcodeLineItemComposables.BarcodeLabelProps>,
        ) : Labels
    }
}
