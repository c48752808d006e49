/*
 * Turns each step of the host's remove-guests flow into an analytics event. Every method wraps one
 * ActionTracker.track call in an oolong Effect, so the call itself records nothing; the event is
 * sent only when the returned effect runs. The effect bodies never use a dispatch, so no
 * PartiesRemoveGuestsMessage is sent back, only the event. Screen-level events (show, dismiss,
 * success, error) carry the FULLSCREEN display type and the confirmation events carry MODAL. The
 * two click events share the user-tickets click event with REMOVE as origin and HOST as user type.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType
import com.galrotro.java.tracker.TsmEnumPartiesPartiesHostOverviewRemoveDisplayType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUserType
import com.galrotro.java.tracker.TsmPartiesPartiesHostOverviewRemoveConfirmDismiss
import com.galrotro.java.tracker.TsmPartiesPartiesHostOverviewRemoveConfirmShow
import com.galrotro.java.tracker.TsmPartiesPartiesHostOverviewRemoveDismiss
import com.galrotro.java.tracker.TsmPartiesPartiesHostOverviewRemoveError
import com.galrotro.java.tracker.TsmPartiesPartiesHostOverviewRemoveShow
import com.galrotro.java.tracker.TsmPartiesPartiesHostOverviewRemoveSuccess
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import oolong.Effect
import javax.inject.Inject

/**
 * The injected tracker is the only field, so nothing is stored between calls and each call must
 * pass in every value its event needs.
 */
class PartiesRemoveGuestsAnalytics @Inject constructor(
  private val analytics: ActionTracker,
) {
  fun trackRemoveGuestsShow(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
  ): Effect<PartiesRemoveGuestsMessage> = oolong.effect {
    // The values are passed by position, and five of them are Long, so swapping two arguments here
    // or at a call site still compiles but records wrong fields; the order must match the event
    // constructor.
    analytics.track(
      TsmPartiesPartiesHostOverviewRemoveShow(
        partyId,
        hostId,
        eventId,
        ticketIds,
        quantity,
        maxQuantity,
        TsmEnumPartiesPartiesHostOverviewRemoveDisplayType.FULLSCREEN,
      ),
    )
  }

  fun trackRemoveGuestsDismiss(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
  ): Effect<PartiesRemoveGuestsMessage> = oolong.effect {
    // Takes the same six values and the FULLSCREEN type as the show event; only the event class
    // differs.
    analytics.track(
      TsmPartiesPartiesHostOverviewRemoveDismiss(
        partyId,
        hostId,
        eventId,
        ticketIds,
        quantity,
        maxQuantity,
        TsmEnumPartiesPartiesHostOverviewRemoveDisplayType.FULLSCREEN,
      ),
    )
  }

  fun trackRemoveGuestsItemToggle(partyId: Long): Effect<PartiesRemoveGuestsMessage> = oolong.effect {
    // A toggle on a guest is logged as a SELECT on an ICON_GROUP with only the party id, so the
    // event does not say which guest was toggled or whether it was selected or cleared.
    analytics.track(
      TsmUserTicketsActionClick(
        TsmEnumUserTicketsActionActivityType.SELECT,
        TsmEnumUserTicketsActionItemType.ICON_GROUP,
      )
        .withPartyId(partyId)
        .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.REMOVE)
        .withUserType(TsmEnumUserTicketsActionUserType.HOST),
    )
  }

  fun trackRemoveGuestsConfirmButtonClick(partyId: Long): Effect<PartiesRemoveGuestsMessage> = oolong.effect {
    // Unlike the toggle, this click also sets a display value, taken from the REMOVE_GUESTS entry
    // of PartyOverviewAnalyticsButtonNames.
    analytics.track(
      TsmUserTicketsActionClick(
        TsmEnumUserTicketsActionActivityType.REMOVE,
        TsmEnumUserTicketsActionItemType.BUTTON,
      )
        .withDisplayValue(PartyOverviewAnalyticsButtonNames.REMOVE_GUESTS.value)
        .withPartyId(partyId)
        .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.REMOVE)
        .withUserType(TsmEnumUserTicketsActionUserType.HOST),
    )
  }

  fun trackRemoveGuestsConfirmShow(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
  ): Effect<PartiesRemoveGuestsMessage> = oolong.effect {
    // Confirmation events take their display type from a separate enum with MODAL, while the
    // screen events use FULLSCREEN.
    analytics.track(
      TsmPartiesPartiesHostOverviewRemoveConfirmShow(
        partyId,
        hostId,
        eventId,
        ticketIds,
        quantity,
        maxQuantity,
        TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType.MODAL,
      ),
    )
  }

  fun trackRemoveGuestsConfirmDismiss(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
  ): Effect<PartiesRemoveGuestsMessage> = oolong.effect {
    analytics.track(
      TsmPartiesPartiesHostOverviewRemoveConfirmDismiss(
        partyId,
        hostId,
        eventId,
        ticketIds,
        quantity,
        maxQuantity,
        TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType.MODAL,
      ),
    )
  }

  fun trackRemoveGuestsSuccess(
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    removedGuestsCount: Long,
  ): Effect<PartiesRemoveGuestsMessage> = oolong.effect {
    // removedGuestsCount goes positionally between maxQuantity and the display type.
    analytics.track(
      TsmPartiesPartiesHostOverviewRemoveSuccess(
        partyId,
        hostId,
        eventId,
        ticketIds,
        quantity,
        maxQuantity,
        removedGuestsCount,
        TsmEnumPartiesPartiesHostOverviewRemoveDisplayType.FULLSCREEN,
      ),
    )
  }

  fun trackRemoveGuestsError(
    error: GalroTroRestrictedApiFailureDomain,
    partyId: Long,
    hostId: Long,
    eventId: Long,
    ticketIds: String,
    quantity: Long,
    maxQuantity: Long,
    removedGuestsCount: Long,
  ): Effect<PartiesRemoveGuestsMessage> = oolong.effect {
    // The constructor takes only the code and message derived from the failure, and the builder
    // calls add the rest; removedGuestsCount is stored through withNumAddOns, not a removed-count
    // field.
    analytics.track(
      TsmPartiesPartiesHostOverviewRemoveError(
        error.toErrorCode(),
        error.toErrorMessage(),
      )
        .withPartyId(partyId)
        .withHostId(hostId)
        .withEventId(eventId)
        .withTicketIds(ticketIds)
        .withQuantity(quantity)
        .withMaxQuantity(maxQuantity)
        .withNumAddOns(removedGuestsCount)
        .withDisplayType(TsmEnumPartiesPartiesHostOverviewRemoveDisplayType.FULLSCREEN),
    )
  }
}
