package com.galrotro.eventtickets.view.compose

import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesToastAnalytics

// Tracks the party creation toast being shown.
internal class EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure2x1(
    private val partiesToastAnalytics: PartiesToastAnalytics,
    private val toastOrigin: PartiesToastAnalytics.PartiesToastUiOrigin,
    private val copy: String,
    private val news: PartiesCreationResultNews,
) : () -> Unit {
    /**
     * Reports the copy that was shown, so the event carries exactly the toast's text.
     */
    override fun invoke() {
        partiesToastAnalytics.trackToastShow(toastOrigin, copy, news.partyId)
    }
}
