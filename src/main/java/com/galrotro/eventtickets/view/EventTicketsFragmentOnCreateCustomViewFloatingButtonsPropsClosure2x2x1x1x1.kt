/*
 * Runs on a floating action button click: it tracks a tickets-action click event describing the
 * button, then parses the button's URL and passes it, with the button's authenticated-redirect
 * flag, to the fragment's floating-button handler.
 */
package com.galrotro.eventtickets.view

import android.net.Uri
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.java.tracker.TsmEnumUserTicketsActionActivityType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionItemType
import com.galrotro.java.tracker.TsmEnumUserTicketsActionUiOrigin
import com.galrotro.java.tracker.TsmUserTicketsActionClick

internal class EventTicketsFragmentOnCreateCustomViewFloatingButtonsPropsClosure2x2x1x1x1(
    private val fragment: EventTicketsFragment,
    private val button: WidgetsResponse.Widget.ActionButtons.ActionButton,
    private val eventId: MutableLongState,
    private val domainSlug: State<String?>,
) : () -> Unit {
    override fun invoke() {
        // Event id and domain slug are read from their Compose state when the click happens, while
        // the button is fixed at construction.
        fragment.analytics.track(
            TsmUserTicketsActionClick(
                TsmEnumUserTicketsActionActivityType.WEBVIEW,
                TsmEnumUserTicketsActionItemType.FLOATING_ACTION_BUTTON,
            )
                .withEventId(eventId.longValue)
                .withConfigurationName(button.value.configurationName)
                .withUiOrigin(TsmEnumUserTicketsActionUiOrigin.EVENT_TICKETS)
                .withDisplayValue(button.value.title)
                .withConfigurationId(button.value.configurationId)
                .withTargetUrl(button.value.url)
                .withDomainSlug(domainSlug.value)
        )
        // The url sent as the event's target URL is the one parsed here, so the tracked and opened
        // targets match.
        val uri = Uri.parse(button.value.url)
        fragment.onFloatingButtonClicked(uri, button.value.useAuthenticatedRedirect)
    }
}
