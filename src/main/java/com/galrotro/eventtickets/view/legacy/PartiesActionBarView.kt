/*
 * Compose-backed action bar for a party's ticket group. Callers assign colors, party,
 * ticketGroupActions, listener and userId, then call afterPropsSet. That call stores a props
 * object in Compose state, and the composition set up in init recomposes to draw the bar. Until
 * afterPropsSet runs, props is null and nothing is drawn. Both supported actions navigate to the
 * same party overview.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.ui.view.shared.compose.Action
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarBackground
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarComposables
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarProps
import com.galrotro.android.design.legacy.color.R
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.java.util.toColorIntOrNull
import kotlinx.collections.immutable.toPersistentList

public class PartiesActionBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * These three lateinit fields must be assigned before afterPropsSet, or before a composition
     * that reads party; reading one unset throws.
     */
    lateinit var colors: Colors
    lateinit var party: PartyResponse
    lateinit var ticketGroupActions: List<EventTicketGroup.Action>
    var listener: EventTicketsEpoxyTransformer.Listener? = null
    var userId: Long? = null

    /**
     * Backed by Compose state, so each assignment triggers a recomposition of the content set in
     * init.
     */
    private var props by mutableStateOf<TicketsActionBarProps?>(null)

    init {
        // Sets the content before afterPropsSet is called so it can be recomposed once presented to the user
        setContent {
            props?.let {
                TicketsActionBarComposables.PartiesActionBar(party.integratedClaims, it)
            }
        }
    }

    public fun afterPropsSet() {
        // Only VIEW_PARTY and MANAGE_PARTY produce actions and every other type is dropped, so the
        // resulting list may be empty.
        val actions = ticketGroupActions.mapNotNull {
            when (it.type) {
                EventTicketGroup.Action.Type.VIEW_PARTY -> Action.ViewParty { navigateToPartyOverview() }
                EventTicketGroup.Action.Type.MANAGE_PARTY -> Action.ManageParty { navigateToPartyOverview() }
                else -> null
            }
        }.toPersistentList()

        this.props = TicketsActionBarProps(
            actions = actions,
            iconTint = Color(
                colors.iconForeground.toColorIntOrNull() ?: this.getThemeColorCompat(R.attr.sgColorIconPrimary)
            ),
            backgroundColor = TicketsActionBarBackground.LIGHT
        )
    }

    private fun navigateToPartyOverview() {
        // Does nothing while listener is null. isHost is true only when userId equals the party
        // host's id.
        listener?.openPartyOverview(
            eventId = party.eventId,
            partyId = party.id,
            isHost = userId == party.host.id
        )
    }
}
