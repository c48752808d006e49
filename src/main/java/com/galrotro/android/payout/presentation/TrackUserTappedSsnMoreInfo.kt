/*
 * Records a modal-shown event of type SSN_REQUIREMENT, tagged with where the payout screen was
 * opened from. It only calls the tracker and never dispatches a message.
 */
package com.galrotro.android.payout.presentation

import com.galrotro.contract.navigation.destination.PayoutUiOrigin
import com.galrotro.java.tracker.TsmEnumModalModalType
import com.galrotro.java.tracker.TsmEnumModalUiOrigin
import com.galrotro.java.tracker.TsmModalShow

import kotlinx.coroutines.CoroutineScope

internal class TrackUserTappedSsnMoreInfo(
    private val model: PayoutModel,
    private val effects: TrackerEffects,
) : suspend (CoroutineScope, (PayoutMessage) -> Unit) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, dispatch: (PayoutMessage) -> Unit) {
        // TICKET_SALE maps to PUBLIC_SALE, the same as in the payout edit events.
        val origin = when (model.uiOrigin) {
            PayoutUiOrigin.SETTINGS -> TsmEnumModalUiOrigin.SETTINGS
            PayoutUiOrigin.TICKET_SALE -> TsmEnumModalUiOrigin.PUBLIC_SALE
        }

        val event = TsmModalShow(TsmEnumModalModalType.SSN_REQUIREMENT)
            .withUiOrigin(origin)

        effects.actionTracker.track(event)
    }
}
