/*
 * Shows the tickets of several ticket groups as one flat Compose transfer-manager list. The caller
 * sets ticketGroups and the listeners, then calls setData, which turns every ticket into view
 * props. Assigning props, a Compose state, makes the content set in init recompose. A tap on a row
 * reports that ticket, and view-all reports the groups.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.transfers.TransferManagerViewProps
import com.galrotro.android.transfers.TransferableTicketViewProps
import com.galrotro.android.transfers.TransfersComposables
import com.galrotro.domain.common.model.tickets.Ticket
import com.galrotro.domain.common.model.tickets.TicketGroup
import kotlinx.collections.immutable.toImmutableList

/**
 * A view that shows the tickets of the given ticket groups in the transfer manager
 */
internal class TransferManagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SgComposeView(context, attrs, defStyleAttr) {

    var itemClickListener: ((ticket: Ticket) -> Unit)? = null
    var viewAllClickListener: ((ticketGroups: List<TicketGroup>) -> Unit)? = null

    lateinit var ticketGroups: List<TicketGroup>

    /**
     * Starts as null so nothing is drawn until setData runs, and it is held in mutableStateOf so
     * each assignment triggers recomposition.
     */
    private var props: TransferManagerViewProps? by mutableStateOf(null)

    init {
        setContent {
            @Suppress("NAME_SHADOWING")
            val props = props ?: return@setContent

            TransfersComposables.TransferManagerView(
                props = props,
            )
        }
    }

    @Suppress("LongMethod")
    fun setData() {
        val allTickets = mutableListOf<Ticket>()

        // Rows follow group order, then ticket order within each group, so groups of 2 and 3
        // tickets give 5 rows.
        ticketGroups.forEach { ticketGroup ->
            allTickets.addAll(ticketGroup.tickets)
        }

        props = TransferManagerViewProps(
            tickets = allTickets.map { ticket ->
                TransferableTicketViewProps(
                    labelText = ticket.label,
                    labelValue = ticket.value,
                    recipient = ticket.user,
                    statusText = ticket.statusText,
                    ticketId = ticket.ticketNumbers,
                    status = ticket.status ?: Ticket.Status.UNAVAILABLE,
                    onClick = {
                        itemClickListener?.invoke(ticket)
                    }
                )
            }.toImmutableList(),

            viewAllClickListener = {
                viewAllClickListener?.invoke(ticketGroups)
            },
        )
    }
}
