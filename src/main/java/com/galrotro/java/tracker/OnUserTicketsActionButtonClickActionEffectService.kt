/*
 * Wraps the button-click tracking callback in an Oolong effect, so an update function can return
 * the tracking call as an Effect<T> instead of making it directly.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserTicketsActionButtonClickActionEffectService @Inject constructor(
    private val actionCallback: OnUserTicketsActionButtonClickAction
) {
    fun <T> userTicketsActionButtonClickEffect(
        configurationName: String,
        eventId: Long,
        linkCtaText: String,
        uiCategory: TsmEnumUserTicketsActionButtonUiCategory,
        configurationId: Long? = null,
        domainSlug: String? = null,
        targetUrl: String? = null,
        uiOrigin: TsmEnumUserTicketsActionButtonUiOrigin? = null
    ) = effect<T> {
        // Runs only when the runtime executes the effect; the dispatch function is ignored, so no
        // message of type T is ever sent back, and arguments pass positionally in the interface's
        // order.
        actionCallback.onUserTicketsActionButtonClickAction(
            configurationName,
            eventId,
            linkCtaText,
            uiCategory,
            configurationId,
        	domainSlug,
        	targetUrl,
        	uiOrigin
        )
    }
}
