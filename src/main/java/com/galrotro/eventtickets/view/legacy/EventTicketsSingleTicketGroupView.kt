/*
 * Wraps a Compose screen for one ticket group in an Android view that callers configure by setting
 * its public properties. Calling onChanged turns those properties into one props object held in
 * Compose state, and changing that state makes the content recompose. Every lateinit property must
 * be set before onChanged runs, or it throws UninitializedPropertyAccessException. The action
 * callbacks are built as lambdas over this view, so they read pageNum and partiesStatus when they
 * are clicked, not when onChanged ran.
 */
package com.galrotro.eventtickets.view.legacy

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.android.dayofevent.ui.view.shared.compose.Action
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarBackground
import com.galrotro.android.dayofevent.ui.view.shared.compose.TicketsActionBarProps
import com.galrotro.android.ui.utilities.getThemeColorCompat
import com.galrotro.domain.common.model.party.PartiesStatus
import com.galrotro.domain.common.model.party.PartyResponse
import com.galrotro.domain.common.model.rally.Colors
import com.galrotro.domain.common.model.tickets.EventTicket
import com.galrotro.domain.common.model.tickets.EventTicketGroup
import com.galrotro.domain.common.model.tickets.EventTicketsResponse
import com.galrotro.eventtickets.view.compose.EventTicketsSingleTicketGroupComposables
import com.galrotro.eventtickets.view.compose.EventTicketsSingleTicketGroupTicket
import com.galrotro.eventtickets.view.compose.EventTicketsSingleTicketGroupViewEvents
import com.galrotro.eventtickets.view.compose.EventTicketsSingleTicketGroupViewProps
import com.galrotro.eventtickets.view.compose.EventTicketsSingleTicketViewConfig
import com.galrotro.java.util.toColorIntOrNull
import kotlinx.collections.immutable.toImmutableList

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that Android view
 * inflation and Java callers expect.
 */
internal class EventTicketsSingleTicketGroupView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

  lateinit var colors: Colors
  lateinit var eventTicketsResponse: EventTicketsResponse
  var ownershipText: String? = null
  /**
   * A callback left null turns its action into a click that does nothing.
   */
  var onTicketShown: ((EventTicketGroup, EventTicket) -> Unit)? = null
  var onClickInfo: ((EventTicketGroup) -> Unit)? = null
  var onClickSend: ((EventTicketGroup, Int, Boolean) -> Unit)? = null
  var onClickSell: ((EventTicketsResponse, EventTicketGroup, Boolean) -> Unit)? = null
  var onClickManageParty: ((PartyResponse) -> Unit)? = null
  var onClickAvailableOffline: (() -> Unit)? = null

  var groupHasTicketLevelBanners: Boolean = false
  lateinit var partiesStatus: PartiesStatus
  lateinit var ticketGroup: EventTicketGroup
  lateinit var ticketGroupActions: List<EventTicketGroup.Action>
  lateinit var tickets: List<EventTicketsSingleTicketGroupTicket>

  /**
   * Null until the first onChanged call, so the content shows nothing before then.
   */
  private var props: EventTicketsSingleTicketGroupViewProps? by mutableStateOf(null)
  /**
   * Set by the pager's onScroll and passed on to send clicks.
   */
  private var pageNum: Int by mutableIntStateOf(0)

  init {
    // Content is set only once; it recomposes when props changes because props is backed by
    // mutableStateOf.
    setContent {
      props?.let {
        EventTicketsSingleTicketGroupComposables.EventTicketsSingleTicketGroupView(
          props = it,
        )
      }
    }
  }

  fun onChanged() {
    // If the group's icon colour cannot be parsed as a colour, the theme's primary icon colour is
    // used.
    val iconColorArgb = colors.iconForeground.toColorIntOrNull()
      ?: getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorIconPrimary)

    val items = tickets.toImmutableList()

    val actions = mutableListOf<Action>()
    // Buttons follow the order of ticketGroupActions, and a type listed twice gives two buttons.
    for (it in ticketGroupActions) {
      when (it.type) {
        EventTicketGroup.Action.Type.SEND -> {
          actions += Action.Send(
            onClick = {
              onClickSend?.invoke(
                ticketGroup,
                pageNum,
                partiesStatus is PartiesStatus.Creation,
              )
            },
          )
        }

        EventTicketGroup.Action.Type.SELL -> {
          actions += Action.Sell(
            onClick = {
              onClickSell?.invoke(
                eventTicketsResponse,
                ticketGroup,
                partiesStatus is PartiesStatus.Manage,
              )
            },
          )
        }

        EventTicketGroup.Action.Type.MANAGE_PARTY -> {
          // Manage party and view party both use the same handler.
          actions += Action.ManageParty(
            onClick = ::navigateToPartyOverview,
          )
        }

        EventTicketGroup.Action.Type.VIEW_PARTY -> {
          actions += Action.ViewParty(
            onClick = ::navigateToPartyOverview,
          )
        }

        // Actions with no type add no button.
        null -> Unit
      }
    }

    val viewProps = EventTicketsSingleTicketGroupViewProps(
      tickets = items,
      actions = TicketsActionBarProps(
        actions = actions.toImmutableList(),
        iconTint = Color(iconColorArgb),
        backgroundColor = TicketsActionBarBackground.LIGHT,
      ),
      ownershipText = ownershipText,
      // The page the pager lands on is the ticket shown; the group's tickets are in page order.
      onScroll = {
        pageNum = it
        ticketGroup.tickets.getOrNull(it)?.let { ticket -> onTicketShown?.invoke(ticketGroup, ticket) }
      },
      // Ticket taps already reach the listener through each ticket's onClick; the other events
      // have no callback in this view.
      events = EventTicketsSingleTicketGroupViewEvents(),
      config = EventTicketsSingleTicketViewConfig(groupHasTicketLevelBanners = groupHasTicketLevelBanners),
    )

    // Each call rebuilds the whole props object and replaces the old one, so later changes to the
    // properties show only after onChanged runs again.
    props = viewProps
  }

  /**
   * Only a Manage status carries a party to pass on; for any other status a click does nothing.
   */
  private fun navigateToPartyOverview() {
    (partiesStatus as? PartiesStatus.Manage)?.party?.let { onClickManageParty?.invoke(it) }
  }
}
