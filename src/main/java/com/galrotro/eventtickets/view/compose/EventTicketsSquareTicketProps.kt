/*
 * Holds what a square ticket card needs. id, banner, ad hoc information and onClick are exposed
 * through EventTicketsSingleTicketGroupTicket, and labels carries one of two layouts built by
 * toSquareTicketLineItems.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps

data class EventTicketsSquareTicketProps(
    override val id: String,
    override val banner: EventTicket.Banner?,
    override val adHocInformation: EventTicketsAdHocInformationProps?,
    override val onClick: () -> Unit,
    val ticketIconClickListener: () -> Unit,
    val onClickInfo: (() -> Unit)?,
    val barcodeData: BarcodeData,
    val labels: Labels,
    val partiesClaimedProps: PartiesClaimedProps?,
    val isOnlyItem: Boolean,
    val isBarcodeCovered: Boolean,
) : EventTicketsSingleTicketGroupTicket {
    /**
     * Sealed, so an exhaustive when over labels must handle both SectionRowSeat and Other.
     */
    sealed interface Labels {
        /**
         * other holds the metas left after section, row and seat are taken out.
         */
        data class SectionRowSeat(
            val section: String,
            val row: String,
            val seat: String,
            val other: List<EventTicketsBarcodeLineItemComposables.BarcodeLabelProps>,
        ) : Labels

        data class Other(
            val labels: List<EventTicketsBarcodeLineItemComposables.BarcodeLabelProps>,
        ) : Labels
    }
}
