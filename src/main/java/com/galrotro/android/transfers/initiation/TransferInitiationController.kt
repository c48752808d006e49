/*
 * Builds the transfer-initiation screen as an Epoxy list from a TransferInitiationViewModel state.
 * Each assignment to state schedules a rebuild. For a Loaded state the rows are a header, then the
 * event, then each ticket group's tickets, optionally preceded by a group header. A tap on a
 * ticket calls showTransfer or showDetails, depending on that ticket's status.
 */
package com.galrotro.android.transfers.initiation

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.galrotro.android.transfers.R
import com.galrotro.android.transfers.TransferableTicketViewModel_
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.tickets.Ticket

class TransferInitiationController(
    private val showTransfer: (event: Event, ticket: Ticket) -> Unit,
    private val showDetails: (event: Event, ticket: Ticket) -> Unit
) : EpoxyController() {

    var state: TransferInitiationViewModel.State? = null
        set(value) {
            field = value
            // Every assignment queues a rebuild, including null or an unchanged state.
            requestModelBuild()
        }

    override fun buildModels() {
        val state = this.state
        // Any state other than Loaded, including null, produces an empty list, which clears every
        // row.
        val items: List<EpoxyModel<*>> = if (state is TransferInitiationViewModel.State.Loaded) {
            val headerModel = TransferInitiationHeaderViewModel_()
                .id(R.layout.sg_transfer_initiation_header_view)
                .header(state.header)

            val eventModel = TransferInitiationEventViewModel_()
                .id(R.layout.sg_transfer_initiation_event_view)
                .event(state.event)

            // Group headers appear only with two or more groups; a single group shows its tickets
            // directly under the event row.
            val showGroupHeader = state.ticketGroups.size > 1

            val ticketGroupModels = state.ticketGroups.flatMap { ticketGroup ->
                val ticketGroupId = ticketGroup.tickets.flatMap { it.ticketIds ?: emptyList() }.joinToString()

                val groupHeaderModel = TransferableTicketGroupHeaderViewModel_()
                    .id(ticketGroupId)
                    .ticketGroup(ticketGroup)

                val ticketModels = ticketGroup.tickets.map { ticket ->
                    val event = state.event

                    TransferableTicketViewModel_()
                        .id(ticket.hashCode())
                        .ticket(ticket)
                        .clickListener { clickedTicket ->
                            when (clickedTicket.status) {
                                Ticket.Status.AVAILABLE -> showTransfer(event, ticket)
                                Ticket.Status.PENDING, Ticket.Status.ACCEPTED -> showDetails(event, ticket)
                                else -> Unit /* NO-OP */
                            }
                        }
                }

                when {
                    !showGroupHeader -> ticketModels
                    else -> listOf(groupHeaderModel) + ticketModels
                }
            }

            // Fixed order: the header first, then the event, then the groups in their state order.
            listOf(headerModel, eventModel) + ticketGroupModels
        } else {
            listOf()
        }

        add(items)
    }
}
