/*
 * Builds analytics side effects for the host's party-cancellation flow: each method wraps one
 * tracker call in an oolong effect typed to PartiesOverviewMessage, so an update step can return
 * it alongside state changes. The tracking call happens only when the returned effect is run, and
 * no block dispatches a message back. Two methods record taps as generic ticket-action clicks,
 * three record the cancel modal's show, dismiss and success with the same six party fields, and
 * one records a failed cancellation. The class holds no state beyond the tracker, and nothing here
 * enforces an order between the calls.
 */
package com.galrotro.parties.presentation

import com.galrotro.domain.common.failure.domain.GalroTroRestrictedApiFailureDomain
import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumPartiesPartiesHostOverviewCancelDisplayType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUserType
import com.galrotro.java.tracker.TsmPartiesPartiesHostOverviewCancelDismiss
import com.galrotro.java.tracker.TsmPartiesPartiesHostOverviewCancelError
import com.galrotro.java.tracker.TsmPartiesPartiesHostOverviewCancelShow
import com.galrotro.java.tracker.TsmPartiesPartiesHostOverviewCancelSuccess
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import javax.inject.Inject
import oolong.effect

/**
 * Injected with the ActionTracker that every effect below sends its event to.
 */
class PartiesCancelAnalytics @Inject constructor(
    private val analytics: ActionTracker,
) {

    /**
     * Records the tap that opens cancellation; it shares its display value with the confirm click
     * and is told apart by the CONTAINER item type and the host-overview origin.
     */
    fun trackCancelPartyCtaClick(
        partyId: Long,
    ) = effect<PartiesOverviewMessage> {
        analytics.track(
            TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType.CANCEL, TsmEnumUserTicketsActionItemType.CONTAINER)
                .withDisplayValue(PartyOverviewAnalyticsButtonNames.CANCEL_PARTY.value)
                .withPartyId(partyId)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.PARTIES_HOST_OVERVIEW)
                .withUserType(TsmEnumUserTicketsActionUserType.HOST)
        )
    }

    /**
     * Sets the MODAL display type through the builder, while dismiss and success pass the same
     * display type as a constructor argument.
     */
    fun trackCancelPartyShow(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
    ) = effect<PartiesOverviewMessage> {
        analytics.track(
            TsmPartiesPartiesHostOverviewCancelShow(
                partyId,
                hostId,
                eventId,
                ticketIds,
                quantity,
                maxQuantity
            ).withDisplayType(TsmEnumPartiesPartiesHostOverviewCancelDisplayType.MODAL)
        )
    }

    fun trackCancelPartyDismiss(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
    ) = effect<PartiesOverviewMessage> {
        analytics.track(
            TsmPartiesPartiesHostOverviewCancelDismiss(
                partyId,
                hostId,
                eventId,
                ticketIds,
                quantity,
                maxQuantity,
                TsmEnumPartiesPartiesHostOverviewCancelDisplayType.MODAL
            )
        )
    }

    /**
     * Records the confirm tap inside the cancel view; the BUTTON item type and CANCEL origin
     * separate it from the opening tap.
     */
    fun trackCancelPartyConfirmButtonClick(
        partyId: Long,
    ) = effect<PartiesOverviewMessage> {
        analytics.track(
            TsmUserTicketsActionClick(TsmEnumUserTicketsActionActivityType.CANCEL, TsmEnumUserTicketsActionItemType.BUTTON)
                .withDisplayValue(PartyOverviewAnalyticsButtonNames.CANCEL_PARTY.value)
                .withPartyId(partyId)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.CANCEL)
                .withUserType(TsmEnumUserTicketsActionUserType.HOST)
        )
    }

    fun trackCancelPartySuccess(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
    ) = effect<PartiesOverviewMessage> {
        analytics.track(
            TsmPartiesPartiesHostOverviewCancelSuccess(
                partyId,
                hostId,
                eventId,
                ticketIds,
                quantity,
                maxQuantity,
                TsmEnumPartiesPartiesHostOverviewCancelDisplayType.MODAL
            )
        )
    }

    /**
     * Sends only the code and message derived from the failure, with no party, host or event
     * identifiers.
     */
    fun trackCancelPartyError(
        error: GalroTroRestrictedApiFailureDomain,
    ) = effect<PartiesOverviewMessage> {
        analytics.track(
            TsmPartiesPartiesHostOverviewCancelError(
                error.toErrorCode(),
                error.toErrorMessage(),
            )
        )
    }
}
