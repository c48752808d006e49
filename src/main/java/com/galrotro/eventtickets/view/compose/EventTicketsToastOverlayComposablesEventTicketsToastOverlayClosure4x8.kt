package com.galrotro.eventtickets.view.compose

import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.galrotro.parties.presentation.PartiesToastAnalytics

// Tracks a click on the party host operation toast's close button.
internal class EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure4x8(
    private val partiesToastAnalytics: PartiesToastAnalytics,
    private val toastOrigin: PartiesToastAnalytics.PartiesToastUiOrigin,
    private val copy: String,
    private val news: PartiesOverviewHostOperationResultNews,
) : () -> Unit {
    /**
     * Reports the copy that was shown, so the event carries exactly the toast's text.
     */
    override fun invoke() {
        partiesToastAnalytics.trackToastClickDismiss(toastOrigin, copy, news.partyId)
    }
}
