/*
 * Defines the closed set of destinations the day-of-event flow can be asked to show, each subtype
 * carrying only the data that destination needs. A caller builds one value and hands it on, and
 * because the hierarchy is sealed, a `when` used as an expression over it must cover every
 * subtype. Nested sealed groups (EventTickets, HelpfulLinks, Ticket, SellIndividualTicket,
 * MyTickets) let a handler match a whole family with one branch. Objects carry no data, while data
 * classes compare by their properties.
 */
package com.galrotro.android.dayofevent.ui

import android.net.Uri
import com.galrotro.android.contract.TicketGroupMeta
import com.galrotro.android.tracker.PageName
import com.galrotro.domain.common.constraint.PageViewId
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketListings
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.domain.common.model.tickets.TicketGroup
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.domain.common.model.widgets.WidgetsResponse

sealed class DayOfEventScreen {
    object Back : DayOfEventScreen()

    object BarcodeIngestion : DayOfEventScreen()

    /**
     * Unlike Back and BarcodeIngestion, this is a data object, so its toString prints just the
     * name rather than a class name with a hash.
     */
    data object BulkEventSelection : DayOfEventScreen()

    sealed class EventTickets : DayOfEventScreen() {

        data class Carousel(val data: Data) : EventTickets() {

            /**
             * Only eventId and ticketGroupId are required; ticketId and userId default to null
             * when no single ticket or user is targeted.
             */
            data class Data(
                val eventId: String,
                val ticketGroupId: String,
                val ticketId: String? = null,
                val userId: String? = null,
            )
        }

        data class SpotifyOpenApp(
            val url: String,
        ) : EventTickets()

        data class AdditionalNotes(
            val eventId: String?,
            val ticketGroup: EventTicketGroup,
            val pageViewId: PageViewId,
            val pageName: PageName,
        ) : EventTickets()

        data class GenericList(
            val widget: WidgetsResponse.Widget?,
            val eventId: String?,
            val bannerData: WidgetsResponse.Widget.GenericList.Banner.BannerData,
            val list: List<WidgetsResponse.Widget.GenericList.Item>,
            val pageViewId: PageViewId,
            val pageName: PageName,
        ) : EventTickets()

        sealed class HelpfulLinks : EventTickets() {

            data class Directions(
                val action: EventTicketsResponse.Action,
            ) : HelpfulLinks()

            data class Support(
                val meta: EventTicketsResponse.Action.Meta,
            ) : HelpfulLinks()
        }

        sealed class Ticket : EventTickets() {
            data class Screenshot(
                val ticket: EventTicket,
                val ticketGroup: EventTicketGroup,
            ) : Ticket()

            data class Pdf(
                val uri: Uri,
            ) : Ticket()
        }
    }

    /**
     * The lambda takes part in data-class equality by reference, so two instances with the same
     * requestCode but different lambda objects are not equal.
     */
    data class OpenDocumentChooser(
        val requestCode: Int,
        val onActivityNotResolved: () -> Unit,
    ) : DayOfEventScreen()

    /**
     * fragmentTag is nullable here, while TransferDetails and TransferManager require one.
     */
    data class Transfer(
        val ticketGroup: EventTicketGroup,
        val tickets: List<EventTicket>,
        val pageViewId: PageViewId,
        val fragmentTag: DayOfEventNavigator.Tag?,
    ) : DayOfEventScreen()

    data class Send(
        val ticketGroup: EventTicketGroup,
        val tickets: List<EventTicket>,
        val canCreateParty: Boolean,
        val pageViewId: PageViewId,
    ) : DayOfEventScreen()

    /**
     * The base declares every field with a default, so a handler can read parent, ticketGroupId,
     * meta or listing from the base type without knowing the subtype; fields a subtype does not
     * supply are null, and isParty is false.
     */
    sealed class SellIndividualTicket(
        open val parent: EventTicketsResponse,
        open val ticketGroupId: String? = null,
        open val ticketGroup: EventTicketGroup? = null,
        open val tickets: List<EventTicket>? = null,
        open val meta: List<TicketMeta>? = null,
        open val listing: EventTicketListings.Listing? = null,
        open val isParty: Boolean = false,
    ) : DayOfEventScreen() {
        /**
         * Only the group and tickets are passed in: ticketGroupId and meta are taken from
         * ticketGroup, and listing is always null.
         */
        data class Ticket(
            override val parent: EventTicketsResponse,
            override val ticketGroup: EventTicketGroup,
            override val tickets: List<EventTicket>,
            override val isParty: Boolean,
        ) : SellIndividualTicket(
            parent = parent,
            ticketGroupId = ticketGroup.id,
            ticketGroup = ticketGroup,
            tickets = tickets,
            meta = ticketGroup.ticketMeta,
            listing = null,
            isParty = isParty,
        )
        /**
         * ticketGroup and tickets are always null and meta comes from the listing; isParty is not
         * passed, so it stays false.
         */
        data class Listing(
            override val parent: EventTicketsResponse,
            override val ticketGroupId: String?,
            override val listing: EventTicketListings.Listing,
        ) : SellIndividualTicket(
            parent = parent,
            ticketGroupId = ticketGroupId,
            ticketGroup = null,
            tickets = null,
            meta = listing.ticketMeta,
            listing = listing,
        )
    }

    sealed class MyTickets : DayOfEventScreen() {
        object Root : MyTickets()
        object Transactions : MyTickets()
    }

    data class BulkSellFromBulkEventSelection(
        val ticketGroupMetas: List<TicketGroupMeta>,
    ) : DayOfEventScreen()

    /**
     * Ticket is written with its full package because it is not imported and the name is also used
     * by EventTickets.Ticket and SellIndividualTicket.Ticket.
     */
    data class TransferDetails(
        val fragmentTag: DayOfEventNavigator.Tag,
        val event: Event,
        val ticket: com.galrotro.domain.common.model.tickets.Ticket,
        val pageViewId: PageViewId,
    ) : DayOfEventScreen()

    data class UploadPdfWorker(
        val fileName: String,
        val data: Uri,
    ) : DayOfEventScreen()

    data class TransferManager(
        val fragmentTag: DayOfEventNavigator.Tag,
        val event: Event,
        val ticketGroups: List<TicketGroup>,
        val pageViewId: PageViewId,
    ) : DayOfEventScreen()
}
