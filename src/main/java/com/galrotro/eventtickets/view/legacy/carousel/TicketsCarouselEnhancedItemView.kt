/*
 * Shows a Compose ticket item inside a classic view. Callers set the lateinit fields and
 * listeners, then call afterPropsSet, which builds props from them. Because props is Compose
 * state, that assignment recomposes the content.
 */
package com.galrotro.eventtickets.view.legacy.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.constraint.ColorHex
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.eventtickets.core.constraint.SortedEventTicketGroupMetaFields
import com.galrotro.eventtickets.presentation.props.TicketsDetailItemProps
import com.galrotro.eventtickets.view.compose.TicketsDetailEnhancedItem

class TicketsCarouselEnhancedItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by Compose state, so reading it inside setContent makes the content recompose on
     * every assignment.
     */
    var props: TicketsDetailItemProps? by mutableStateOf(null)

    /**
     * Must be assigned before afterPropsSet, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var constrainedPropsContainer: ConstrainedPropsContainer
    /**
     * Listeners are copied into props only by afterPropsSet, so changing them later has no effect
     * until it runs again.
     */
    var ticketClickListener: (() -> Unit)? = null
    var infoClickListener: (() -> Unit)? = null
    lateinit var ticket: EventTicket

    init {
        setContent {
            // While props is null the content renders nothing.
            val baseProps = props ?: return@setContent
            TicketsDetailEnhancedItem(
                props = baseProps
            )
        }
    }

    /** To be called after the above lateinit vars have been initialized */
    fun afterPropsSet() {
        props = TicketsDetailItemProps(
            ticket = ticket,
            sortedMetaFields = constrainedPropsContainer.sortedTicketMetaFields,
            primaryTeamColor = constrainedPropsContainer.primaryTeamColor,
            notes = ticket.notes,
            onTicketClicked = ticketClickListener,
            onInfoClicked = infoClickListener
        )
    }

    data class ConstrainedPropsContainer(
        val primaryTeamColor: ColorHex?,
        val sortedTicketMetaFields: SortedEventTicketGroupMetaFields
    )
}
