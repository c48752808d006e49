/*
 * Sends one action-button-shown analytics event for each button in every ActionButtons widget of
 * the current widgets response, skipping other widget types; nothing happens when the response or
 * its widget list is null.
 */
package com.galrotro.eventtickets.view

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import com.galrotro.domain.common.model.widgets.WidgetsResponse
import com.galrotro.java.tracker.TsmEnumUserTicketsActionButtonUiOrigin
import com.galrotro.java.tracker.TsmUserTicketsActionButtonShow
import kotlinx.coroutines.CoroutineScope

internal class EventTicketsFragmentOnCreateCustomViewClosure2x11(
    private val widgetsResponse: State<WidgetsResponse?>,
    private val fragment: EventTicketsFragment,
    private val eventId: MutableLongState,
    private val domainSlug: State<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        widgetsResponse.value?.let { response ->
            response.widgets?.forEach { widget ->
                if (widget is WidgetsResponse.Widget.ActionButtons) {
                    // Each event carries the configuration name and id, the event id, title, url
                    // and the domain slug read at call time; the icon category is mapped through a
                    // fragment-scoped extension and is null when the button has none.
                    widget.items.forEach { button ->
                        fragment.analytics.track(
                            TsmUserTicketsActionButtonShow(
                                button.value.configurationName,
                                eventId.longValue,
                                button.value.title,
                                with(fragment) { button.value.iconCategory?.toTsmActionButtonUiCategory() },
                            )
                                .withUiOrigin(TsmEnumUserTicketsActionButtonUiOrigin.EVENT_TICKETS)
                                .withConfigurationId(button.value.configurationId)
                                .withTargetUrl(button.value.url)
                                .withDomainSlug(domainSlug.value)
                        )
                    }
                }
            }
        }
    }
}
