/*
 * Builds analytics effects for a guest leaving a party from the guest overview. Each method wraps
 * one ActionTracker.track call in an oolong Effect typed to PartiesOverviewMessage, so the event
 * is recorded only when the returned effect is run, not when the method is called. Two methods
 * send generic action clicks, for the leave entry point and the confirm button. The rest send
 * leave-flow events for show, dismiss, success and error. None of the effects dispatch a message
 * back.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUserType
import com.galrotro.java.tracker.TsmPartiesPartiesGuestOverviewLeaveDismiss
import com.galrotro.java.tracker.TsmPartiesPartiesGuestOverviewLeaveError
import com.galrotro.java.tracker.TsmPartiesPartiesGuestOverviewLeaveShow
import com.galrotro.java.tracker.TsmPartiesPartiesGuestOverviewLeaveSuccess
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import oolong.Effect
import oolong.effect
import javax.inject.Inject

/**
 * Holds no state besides the injected tracker, so one instance can build effects for any number of
 * parties.
 */
public class PartiesLeaveAnalytics @Inject constructor(private val analytics: ActionTracker) {

    /**
     * Records the tap that opens the leave flow as a CONTAINER click with origin
     * PARTIES_GUEST_OVERVIEW. This is how it differs from trackLeavePartyConfirmButtonClick.
     */
    public fun trackLeavePartyCtaClick(
        partyId: Long
    ): Effect<PartiesOverviewMessage> {
        return effect {
            analytics.track(
                TsmUserTicketsActionClick(
                    TsmEnumUserTicketsActionActivityType.LEAVE,
                    TsmEnumUserTicketsActionItemType.CONTAINER,
                ).withDisplayValue(PartyOverviewAnalyticsButtonNames.LEAVE_PARTY.value)
                    .withPartyId(partyId)
                    .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.PARTIES_GUEST_OVERVIEW)
                    .withUserType(TsmEnumUserTicketsActionUserType.GUEST)
            )
        }
    }

    /**
     * Tags the shown leave dialog as MODAL. ticketIds arrives as one String and is passed
     * unchanged, so its format is set by the caller.
     */
    public fun trackLeavePartyShow(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String
    ): Effect<PartiesOverviewMessage> {
        return effect {
            analytics.track(
                TsmPartiesPartiesGuestOverviewLeaveShow(
                    partyId,
                    hostId,
                    eventId,
                    ticketIds,
                    TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType.MODAL
                )
            )
        }
    }

    /**
     * Takes the same fields as trackLeavePartyShow, so a show and its dismiss carry matching
     * identifiers.
     */
    public fun trackLeavePartyDismiss(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String
    ): Effect<PartiesOverviewMessage> {
        return effect {
            analytics.track(
                TsmPartiesPartiesGuestOverviewLeaveDismiss(
                    partyId,
                    hostId,
                    eventId,
                    ticketIds,
                    TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType.MODAL
                )
            )
        }
    }

    /**
     * Records the final confirm as a BUTTON click with origin LEAVE, rather than the overview
     * origin used for the entry tap.
     */
    public fun trackLeavePartyConfirmButtonClick(partyId: Long): Effect<PartiesOverviewMessage> {
        return effect {
            analytics.track(
                TsmUserTicketsActionClick(
                    TsmEnumUserTicketsActionActivityType.LEAVE,
                    TsmEnumUserTicketsActionItemType.BUTTON,
                ).withDisplayValue(PartyOverviewAnalyticsButtonNames.LEAVE_PARTY_CONFIRMATION.value)
                    .withPartyId(partyId)
                    .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.LEAVE)
                    .withUserType(TsmEnumUserTicketsActionUserType.GUEST)
            )
        }
    }

    /**
     * Extends the show and dismiss fields with quantity and maxQuantity, both forwarded as given
     * without checks.
     */
    public fun trackLeavePartySuccess(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long
    ): Effect<PartiesOverviewMessage> {
        return effect {
            analytics.track(
                TsmPartiesPartiesGuestOverviewLeaveSuccess(
                    partyId,
                    hostId,
                    eventId,
                    ticketIds,
                    quantity,
                    maxQuantity,
                    TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType.MODAL
                )
            )
        }
    }

    public fun trackLeavePartyError(
        error: GalroTroRestrictedApiFailureDomain
    ): Effect<PartiesOverviewMessage> {
        return effect {
            // The error code and message are derived from the failure only when the effect runs,
            // and no party identifiers are sent.
            analytics.track(
                TsmPartiesPartiesGuestOverviewLeaveError(
                    error.toErrorCode(),
                    error.toErrorMessage()
                )
            )
        }
    }
}
