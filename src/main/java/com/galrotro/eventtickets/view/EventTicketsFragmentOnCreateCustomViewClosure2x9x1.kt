/*
 * Tracks an account-linking click event built from the prompt type, UI origin, style type and the
 * linking data's button text, then asks the fragment's authenticated redirector to load the
 * linking URL.
 */
package com.galrotro.eventtickets.view

import android.net.Uri
import com.galrotro.domain.common.model.tickets.EventTicketsMlbAccountLinkingData
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingPromptType
import com.galrotro.java.tracker.TsmEnumUserAccountLinkingUiOrigin
import com.galrotro.java.tracker.TsmUserAccountLinkingClick

internal class EventTicketsFragmentOnCreateCustomViewClosure2x9x1(
    private val fragment: EventTicketsFragment,
    private val promptType: TsmEnumUserAccountLinkingPromptType,
    private val uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
    private val promptStyleType: String,
    private val mlbAccountLinkingData: EventTicketsMlbAccountLinkingData,
) : () -> Unit {
    override fun invoke() {
        fragment.analytics.track(
            TsmUserAccountLinkingClick(promptType, uiOrigin)
                .withPromptStyleType(promptStyleType)
                .withDisplayValue(mlbAccountLinkingData.buttonText)
        )

        // The click is tracked before the redirect starts; linkUrl is parsed as is, and the call
        // passes an empty string and "single_use_token" as its last two arguments.
        fragment.authenticatedRedirector.loadAuthenticatedUri(Uri.parse(mlbAccountLinkingData.linkUrl), "", "single_use_token")
    }
}
