/*
 * Tracks a show event for the account-linking prompt, built from the same kinds of values as the
 * click and dismiss events beside it, and changes no state.
 */
package com.galrotro.eventtickets.view

import com.galrotro.domain.common.model.tickets.EventTicketsMlbAccountLinkingData
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingPromptType
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingUiOrigin
import com.galrotro.java.tracker.TsmUserAccountLinkingShow

internal class EventTicketsFragmentOnCreateCustomViewClosure2x9x2(
    private val fragment: EventTicketsFragment,
    private val promptType: TsmEnumUserAccountLinkingPromptType,
    private val uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
    private val promptStyleType: String,
    private val mlbAccountLinkingData: EventTicketsMlbAccountLinkingData,
) : () -> Unit {

    override fun invoke() {
        // Unlike the click event, which reports buttonText, this one reports bannerText as its
        // display value.
        fragment.analytics.track(
            TsmUserAccountLinkingShow(promptType, uiOrigin)
                .withPromptStyleType(promptStyleType)
                .withDisplayValue(mlbAccountLinkingData.bannerText)
        )
    }
}
