package com.galrotro.eventtickets.view.compose

import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.android.mlbaccountlinking.view.MlbAccountLinkingToastAnalytics
import com.galrotro.java.tracker.TsmEnumUserTicketsToastUiOrigin

// Tracks the MLB account linking success toast being dismissed.
internal class EventTicketsToastOverlayComposablesEventTicketsToastOverlayClosure5x3(
    private val mlbAccountLinkingToastAnalytics: MlbAccountLinkingToastAnalytics,
    private val news: MlbAccountLinkingNews.MlbAccountLinkingSuccess,
) : () -> Unit {
    /**
     * Reports the copy carried on the news, with the event tickets screen as origin.
     */
    override fun invoke() {
        mlbAccountLinkingToastAnalytics.trackToastDismissed(news.toastCopy, TsmEnumUserTicketsToastUiOrigin.EVENT_TICKETS)
    }
}
