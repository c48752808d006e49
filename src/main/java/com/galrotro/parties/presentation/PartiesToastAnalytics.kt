/*
 * Sends analytics events for Parties toasts through the injected ActionTracker. Each public method
 * builds and tracks one event: a toast show, a toast dismiss, or a click on the toast's close
 * icon. Every event is tagged with the Parties toast type, the caller's display value and an
 * optional party id. Callers pass a PartiesToastUiOrigin, and private extension functions
 * translate it into the origin enum each event needs. Show and dismiss events use the toast origin
 * enum, while the click event uses the action origin enum.
 */
package com.galrotro.parties.presentation

import com.galrotro.java.tracker.ActionTracker
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionToastType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUiOrigin
import com.galrotro.java.tracker.TsmEnumUserTicketsToastToastType
import com.galrotro.java.tracker.TsmEnumUserTicketsToastUiOrigin
import com.galrotro.java.tracker.TsmUserTicketsActionClick
import com.galrotro.java.tracker.TsmUserTicketsToastDismiss
import com.galrotro.java.tracker.TsmUserTicketsToastShow
import javax.inject.Inject

/**
 * Centralizes analytics tracking for the Parties toast component.
 */
class PartiesToastAnalytics @Inject constructor(
    private val analytics: ActionTracker,
) {
    /**
     * Represents different UI origins where Parties toasts can appear.
     */
    enum class PartiesToastUiOrigin {
        /**
         * Each constant maps to the constant of the same name in both tracker origin enums. Both
         * converters are exhaustive when expressions, so adding a constant needs a branch in each.
         */
        EVENT_TICKETS,
        MY_TICKETS,
        PARTIES_HOST_OVERVIEW,
        PARTIES_GUEST_OVERVIEW,
        REMOVE_CONFIRM
    }

    /**
     * Tracks when a Parties toast is shown
     */
    fun trackToastShow(
        uiOrigin: PartiesToastUiOrigin,
        displayValue: String,
        partyId: Long?
    ) {
        // The three required fields go through the constructor, and partyId is passed to
        // withPartyId as given, null included.
        analytics.track(
            TsmUserTicketsToastShow(
                uiOrigin.toToastTsmEnum(),
                TsmEnumUserTicketsToastToastType.PARTIES,
                displayValue
            ).withPartyId(partyId)
        )
    }

    /**
     * Tracks when a Parties toast is dismissed
     */
    fun trackToastDismiss(
        uiOrigin: PartiesToastUiOrigin,
        displayValue: String,
        partyId: Long?
    ) {
        // Carries the same fields as the show event, so only the event class tells a dismissal
        // apart from a show.
        analytics.track(
            TsmUserTicketsToastDismiss(
                uiOrigin.toToastTsmEnum(),
                TsmEnumUserTicketsToastToastType.PARTIES,
                displayValue
            ).withPartyId(partyId)

        )
    }

    /**
     * Tracks when the dismiss button is clicked on a Parties toast
     */
    fun trackToastClickDismiss(
        uiOrigin: PartiesToastUiOrigin,
        displayValue: String,
        partyId: Long?
    ) {
        // Unlike the toast events, activity DISMISS and item ICON_X are fixed in the constructor.
        // Every other field, including origin and toast type, is set through chained builders.
        analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.DISMISS,
                TsmEnumUserTicketsActionItemType.ICON_X,
            )
                .withDisplayValue(displayValue)
                .withPartyId(partyId)
                .withUiOrigin(uiOrigin.toTicketsClickTsmEnum())
                .withToastType(TsmEnumUserTicketsActionToastType.PARTIES)
        )
    }

    /**
     * Helper function to convert PartiesToastUiOrigin to TSM enum for toast origin
     */
    private fun PartiesToastUiOrigin.toToastTsmEnum(): TsmEnumUserTicketsToastUiOrigin {
        // A one-to-one mapping with no else branch, so a missing case fails to compile instead of
        // falling through.
        return when (this) {
            PartiesToastUiOrigin.EVENT_TICKETS -> TsmEnumUserTicketsToastUiOrigin.EVENT_TICKETS
            PartiesToastUiOrigin.MY_TICKETS -> TsmEnumUserTicketsToastUiOrigin.MY_TICKETS
            PartiesToastUiOrigin.PARTIES_HOST_OVERVIEW -> TsmEnumUserTicketsToastUiOrigin.PARTIES_HOST_OVERVIEW
            PartiesToastUiOrigin.PARTIES_GUEST_OVERVIEW -> TsmEnumUserTicketsToastUiOrigin.PARTIES_GUEST_OVERVIEW
            PartiesToastUiOrigin.REMOVE_CONFIRM -> TsmEnumUserTicketsToastUiOrigin.REMOVE_CONFIRM
        }
    }

    /**
     * Helper function to convert PartiesToastUiOrigin to TSM enum for click action origin
     */
    private fun PartiesToastUiOrigin.toTicketsClickTsmEnum(): TsmEnumUserTicketsActionUiOrigin {
        // The same mapping, but into the action origin enum that the click event uses.
        return when (this) {
            PartiesToastUiOrigin.EVENT_TICKETS -> TsmEnumUserTicketsActionUiOrigin.EVENT_TICKETS
            PartiesToastUiOrigin.MY_TICKETS -> TsmEnumUserTicketsActionUiOrigin.MY_TICKETS
            PartiesToastUiOrigin.PARTIES_HOST_OVERVIEW -> TsmEnumUserTicketsActionUiOrigin.PARTIES_HOST_OVERVIEW
            PartiesToastUiOrigin.PARTIES_GUEST_OVERVIEW -> TsmEnumUserTicketsActionUiOrigin.PARTIES_GUEST_OVERVIEW
            PartiesToastUiOrigin.REMOVE_CONFIRM -> TsmEnumUserTicketsActionUiOrigin.REMOVE_CONFIRM
        }
    }
}
