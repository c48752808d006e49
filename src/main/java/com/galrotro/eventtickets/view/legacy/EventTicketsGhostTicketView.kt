/*
 * Shows a party ghost ticket item through Compose and forwards its shown and click events to the
 * listener. Callers set party, and optionally the listener, then call afterPropsSet. That call
 * rebuilds the props held in Compose state, so the content registered in the constructor redraws.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.eventtickets.presentation.props.GhostTicketItemProps
import com.galrotro.eventtickets.view.compose.GhostTicketItemComposables

class EventTicketsGhostTicketView : SgComposeView {

    /**
     * Backed by mutableStateOf, so each assignment recomposes the setContent block; while it is
     * null, nothing is drawn.
     */
    private var props: GhostTicketItemProps? by mutableStateOf(null)

    /**
     * Must be set before afterPropsSet reads it; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var party: PartyResponse

    private var listener: EventTicketsEpoxyTransformer.Listener? = null

    fun getListener(): EventTicketsEpoxyTransformer.Listener? = listener

    fun setListener(listener: EventTicketsEpoxyTransformer.Listener?) {
        this.listener = listener
    }

    fun afterPropsSet() {
        // isFirstShow is carried over from the previous props and is true only on the first call,
        // so rebuilding does not reset it. The callbacks read listener when they fire, so a
        // listener set after this call is still used.
        props = GhostTicketItemProps(
            party = party,
            isFirstShow = props?.isFirstShow ?: true,
            onShown = { listener?.onPartyGhostTicketShown(party.eventId) },
            onClickClaimTickets = { listener?.onPartyClaimMoreTickets(party.shareUrl) },
            onClickFindTickets = { listener?.onPartyFindMoreTickets(party.eventId) },
        )
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The content lambda is registered once here and reads props, so later changes to props
        // are drawn without calling setContent again.
        setContent {
            props?.let {
                GhostTicketItemComposables.GhostTicketItem(
                    props = it,
                )
            }
        }
    }
}
