/*
 * Builds the tracking events for the party creation invite flow and sends them to an injected
 * ActionTracker. Each public method returns an oolong effect typed to PartiesCreationMessage, so
 * the event is built and tracked only when that effect is run, not when the method is called.
 * Every effect ignores both lambda arguments and dispatches nothing, so these calls never feed
 * messages back into the update loop. The tracker is the only shared state.
 */
package com.galrotro.parties.presentation

import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumPartiesPartiesCreationDisplayType
import com.galrotro.java.tracker.TsmEnumPartiesPartiesCreationInviteDisplayType
import com.galrotro.java.tracker.TsmEnumPartiesPartiesCreationInviteUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUserType
import com.galrotro.java.tracker.TsmPartiesPartiesCreationError
import com.galrotro.java.tracker.TsmPartiesPartiesCreationInviteDismiss
import com.galrotro.java.tracker.TsmPartiesPartiesCreationInviteShow
import com.galrotro.java.tracker.TsmPartiesPartiesCreationSuccess
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import javax.inject.Inject
import oolong.effect

/**
 * The class keeps no state beyond the injected tracker, so the same method can be called many
 * times and each returned effect, when run, tracks exactly one event.
 */
class PartiesCreationAnalytics @Inject constructor(
    private val analytics: ActionTracker,
) {

    /**
     * The four click trackers share one shape: an activity and item pair, then the event id, the
     * INVITE origin and the HOST user type. Only the pair differs; for example, a decrease is sent
     * as QUANTITY_DECREASE on ICON_SUBTRACT.
     */
    fun trackQuantityDecrease(eventId: Long) = effect<PartiesCreationMessage> { _, _ ->
        val click = TsmUserTicketsActionClick(
            TsmEnumUserTicketsActionActivityType.QUANTITY_DECREASE,
            TsmEnumUserTicketsActionItemType.ICON_SUBTRACT,
        )
            .withEventId(eventId)
            .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.INVITE)
            .withUserType(TsmEnumUserTicketsActionUserType.HOST)

        analytics.track(click)
    }

    fun trackQuantityIncrease(eventId: Long) = effect<PartiesCreationMessage> { _, _ ->
        val click = TsmUserTicketsActionClick(
            TsmEnumUserTicketsActionActivityType.QUANTITY_INCREASE,
            TsmEnumUserTicketsActionItemType.ICON_ADD,
        )
            .withEventId(eventId)
            .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.INVITE)
            .withUserType(TsmEnumUserTicketsActionUserType.HOST)

        analytics.track(click)
    }

    /**
     * Editing is sent as the EDIT activity on the QUANTITY item, not on an icon, which keeps a
     * typed change apart from the plus and minus steps.
     */
    fun trackQuantityEdit(eventId: Long) = effect<PartiesCreationMessage> { _, _ ->
        val click = TsmUserTicketsActionClick(
            TsmEnumUserTicketsActionActivityType.EDIT,
            TsmEnumUserTicketsActionItemType.QUANTITY,
        )
            .withEventId(eventId)
            .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.INVITE)
            .withUserType(TsmEnumUserTicketsActionUserType.HOST)

        analytics.track(click)
    }

    fun trackInviteClick(eventId: Long) = effect<PartiesCreationMessage> { _, _ ->
        val click = TsmUserTicketsActionClick(
            TsmEnumUserTicketsActionActivityType.INVITE,
            TsmEnumUserTicketsActionItemType.BUTTON,
        )
            .withEventId(eventId)
            .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.INVITE)
            .withUserType(TsmEnumUserTicketsActionUserType.HOST)

        analytics.track(click)
    }

    /**
     * The ticket ids arrive as one String and are passed through unchanged. The display type is
     * fixed to MODAL here, unlike show and dismiss, which both use FULLSCREEN.
     */
    fun trackPartiesCreationSuccess(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
    ) = effect<PartiesCreationMessage> { _, _ ->
        analytics.track(
            TsmPartiesPartiesCreationSuccess(
                partyId,
                hostId,
                eventId,
                ticketIds,
                quantity,
                maxQuantity,
                TsmEnumPartiesPartiesCreationDisplayType.MODAL,
            ),
        )
    }

    /**
     * Only the event id, error code and message are required. The four optional values default to
     * null, and each one is handed to its with setter exactly as given.
     */
    fun trackPartiesCreationError(
        eventId: Long,
        errorCode: Long,
        errorMessage: String,
        partyId: Long? = null,
        hostId: Long? = null,
        quantity: Long? = null,
        maxQuantity: Long? = null,
    ) = effect<PartiesCreationMessage> { _, _ ->
        val e = TsmPartiesPartiesCreationError(eventId, errorCode, errorMessage)
            .withPartyId(partyId)
            .withHostId(hostId)
            .withQuantity(quantity)
            .withMaxQuantity(maxQuantity)

        analytics.track(e)
    }

    /**
     * The display type is fixed to FULLSCREEN, matching the value the dismiss event reports.
     */
    fun trackPartiesCreationShow(hostId: Long, eventId: Long) = effect<PartiesCreationMessage> { _, _ ->
        analytics.track(
            TsmPartiesPartiesCreationInviteShow(
                hostId,
                eventId,
                TsmEnumPartiesPartiesCreationInviteDisplayType.FULLSCREEN,
            ),
        )
    }

    /**
     * Apart from the ids, the UI origin is the only value the caller chooses. The display type
     * stays FULLSCREEN, in line with the show event.
     */
    fun trackPartiesCreationDismiss(
        hostId: Long,
        eventId: Long,
        uiOrigin: TsmEnumPartiesPartiesCreationInviteUiOrigin,
    ) = effect<PartiesCreationMessage> { _, _ ->
        analytics.track(
            TsmPartiesPartiesCreationInviteDismiss(
                hostId,
                eventId,
                uiOrigin,
                TsmEnumPartiesPartiesCreationInviteDisplayType.FULLSCREEN,
            ),
        )
    }
}
