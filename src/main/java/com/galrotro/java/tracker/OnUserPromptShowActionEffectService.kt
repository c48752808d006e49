package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

/**
 * Wraps an injected OnUserPromptShowAction so the show can be issued as an oolong effect.
 */
public class OnUserPromptShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserPromptShowAction
) {

    /**
     * User Prompt Show
     *
     * This method handles the show action of a user prompt.
     *
     * @param promptType - The prompt type.
     * @param promptId - The id of the prompt.
     * @param eventId - The id of the event.
     * @param page - The page of the prompt.
     * @param pageViewId - The pageview id of the event.
     * @param promptStyleType - The prompt style type.
     * @param uiOrigin - Source where this track function was triggered from.
     * @param performerId - The performer id of the prompt.
     */
    public fun <T> userPromptShowEffect(
        promptType: TsmEnumUserPromptPromptType,
        promptId: String? = null,
        eventId: String? = null,
        page: String? = null,
        pageViewId: String? = null,
        promptStyleType: String? = null,
        uiOrigin: TsmEnumUserPromptUiOrigin? = null,
        performerId: Long? = null
    ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect {
        // Deferred until the effect runs; nulls pass through unchanged, and the dispatch function
        // is never used, so no message follows.
        actionCallback.onUserPromptShowAction(
            promptType = promptType,
            promptId = promptId,
            eventId = eventId,
            page = page,
            pageViewId = pageViewId,
            promptStyleType = promptStyleType,
            uiOrigin = uiOrigin,
            performerId = performerId
        )
    }
}
