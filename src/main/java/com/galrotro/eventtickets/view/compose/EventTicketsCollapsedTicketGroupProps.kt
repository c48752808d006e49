/*
 * Holds the three forms a collapsed ticket group can take as UI input. Because the interface is
 * sealed, a `when` over it can cover every variant, so the renderer picks a layout by which
 * variant it receives.
 */
package com.galrotro.eventtickets.view.compose

import com.galrotro.android.dayofevent.ui.view.shared.compose.Action
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.TicketMeta
import com.galrotro.eventtickets.presentation.props.PartiesClaimedProps
import kotlinx.collections.immutable.ImmutableList

sealed interface EventTicketsCollapsedTicketGroupProps {

    data class TicketGroupView(
        val quantity: Int,
        val title: String?,
        val body: String?,
        val actions: ImmutableList<Action>,
        val iconForegroundColor: String?,
    ) : EventTicketsCollapsedTicketGroupProps

    /**
     * Both the info click handler and the parties-claimed props are nullable, so either can be
     * left out.
     */
    data class EnhancedTicketGroupView(
        val id: String,
        val quantity: Int,
        val ticketMeta: ImmutableList<TicketMeta>,
        val notes: String?,
        val onInfoClicked: (() -> Unit)?,
        val partiesClaimedProps: PartiesClaimedProps?,
    ) : EventTicketsCollapsedTicketGroupProps

    /**
     * Unlike the other two variants, quantity is nullable here, so a pass may arrive with no
     * count.
     */
    data class PassesView(
        val quantity: Int?,
        val title: String?,
        val body: String?,
        val passType: EventTicketGroup.PassType?,
        val notes: String?,
    ) : EventTicketsCollapsedTicketGroupProps
}
