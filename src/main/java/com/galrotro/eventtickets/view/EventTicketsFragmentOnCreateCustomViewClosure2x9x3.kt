/*
 * Tracks a dismiss event for the account-linking prompt with the prompt type, UI origin, style
 * type and banner text, then records the dismissal in the fragment's linking persistence.
 */
package com.galrotro.eventtickets.view

import com.galrotro.domain.common.model.tickets.EventTicketsMlbAccountLinkingData
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingPromptType
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingUiOrigin
import com.galrotro.java.tracker.TsmUserAccountLinkingDismiss

internal class EventTicketsFragmentOnCreateCustomViewClosure2x9x3(
    private val fragment: EventTicketsFragment,
    private val promptType: TsmEnumUserAccountLinkingPromptType,
    private val uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
    private val promptStyleType: String,
    private val mlbAccountLinkingData: EventTicketsMlbAccountLinkingData,
) : () -> Unit {

    override fun invoke() {
        fragment.analytics.track(
            TsmUserAccountLinkingDismiss(promptType, uiOrigin)
                .withPromptStyleType(promptStyleType)
                .withDisplayValue(mlbAccountLinkingData.bannerText)
        )

        // The flag is only ever set to true here and is written after tracking, so a repeated
        // dismissal just writes true again.
        fragment.mlbAccountLinkingPersistence.hasDismissedMlbAccountLinkingBottomSheet = true
    }
}
