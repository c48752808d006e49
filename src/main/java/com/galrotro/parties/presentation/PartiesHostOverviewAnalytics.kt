/*
 * Builds oolong effects, typed to PartiesOverviewMessage, that send host overview analytics to
 * ActionTracker when the runtime runs them. The show and dismiss events carry the party, host and
 * event ids, the ticket-id string and the FULLSCREEN display type. The two click events instead
 * reuse the generic user tickets action click, tagged with a button name, the party id, the host
 * overview origin and the host user type.
 */
package com.galrotro.parties.presentation

import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumPartiesPartiesHostOverviewDisplayType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUserType
import com.galrotro.java.tracker.TsmPartiesPartiesHostOverviewDismiss
import com.galrotro.java.tracker.TsmPartiesPartiesHostOverviewShow
import com.galrotro.java.tracker.TsmUserTicketsActionClick

import javax.inject.Inject

import oolong.effect

class PartiesHostOverviewAnalytics @Inject constructor(
    private val analytics: ActionTracker,
) {
    /**
     * This mirrors the guest overview show event but uses host-specific event and display-type
     * classes, which keeps host and guest views apart in the tracked data.
     */
    fun trackPartiesOverviewHostShow(partyId: Long, hostId: Long, eventId: Long, ticketIds: String) = effect<PartiesOverviewMessage> {
        analytics.track(
            TsmPartiesPartiesHostOverviewShow(
                partyId,
                hostId,
                eventId,
                ticketIds,
                TsmEnumPartiesPartiesHostOverviewDisplayType.FULLSCREEN,
            ),
        )
    }

    fun trackPartiesOverviewHostDismiss(partyId: Long, hostId: Long, eventId: Long, ticketIds: String) = effect<PartiesOverviewMessage> {
        analytics.track(
            TsmPartiesPartiesHostOverviewDismiss(
                partyId,
                hostId,
                eventId,
                ticketIds,
                TsmEnumPartiesPartiesHostOverviewDisplayType.FULLSCREEN,
            ),
        )
    }

    /**
     * Only the party id is sent here. Activity INVITE, item type BUTTON and the INVITE_GUESTS
     * display value set this click apart from the remove click.
     */
    fun trackPartiesOverviewHostInviteClick(partyId: Long) = effect<PartiesOverviewMessage> {
        analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.INVITE,
                TsmEnumUserTicketsActionItemType.BUTTON,
            )
                .withDisplayValue(PartyOverviewAnalyticsButtonNames.INVITE_GUESTS.value)
                .withPartyId(partyId)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.PARTIES_HOST_OVERVIEW)
                .withUserType(TsmEnumUserTicketsActionUserType.HOST),
        )
    }

    /**
     * This is tracked as a REMOVE action on a CONTAINER rather than a BUTTON, with the
     * REMOVE_GUESTS display value, and the other fields match the invite click.
     */
    fun trackPartiesOverviewHostRemoveGuestsClick(partyId: Long) = effect<PartiesOverviewMessage> {
        analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.REMOVE,
                TsmEnumUserTicketsActionItemType.CONTAINER,
            )
                .withDisplayValue(PartyOverviewAnalyticsButtonNames.REMOVE_GUESTS.value)
                .withPartyId(partyId)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.PARTIES_HOST_OVERVIEW)
                .withUserType(TsmEnumUserTicketsActionUserType.HOST),
        )
    }
}
