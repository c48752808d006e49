package com.galrotro.java.tracker

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import oolong.effect

/**
 * Wraps an injected OnUserPromptDismissAction so the dismiss can be issued as an oolong effect
 * instead of a direct call.
 */
public class OnUserPromptDismissActionEffectService @Inject constructor(
    private val actionCallback: OnUserPromptDismissAction
) {

    /**
     * User Prompt Dismiss
     *
     * This method handles the dismiss action of a user prompt.
     *
     * @param promptType - The prompt type.
     * @param promptId - The id of the prompt.
     * @param eventId - The id of the event.
     * @param page - The page of the prompt.
     * @param pageViewId - The pageview id of the event.
     * @param promptStyleType - The prompt style type.
     * @param uiOrigin - Source where this track function was triggered from.
     * @param displayValue - The display value of the prompt.
     * @param performerId - The performer id of the prompt.
     */
    public fun <T> userPromptDismissEffect(
        promptType: TsmEnumUserPromptPromptType,
        promptId: String? = null,
        eventId: String? = null,
        page: String? = null,
        pageViewId: String? = null,
        promptStyleType: String? = null,
        uiOrigin: TsmEnumUserPromptUiOrigin? = null,
        displayValue: String? = null,
        performerId: Long? = null
    ): suspend CoroutineScope.((T) -> Unit) -> Any? = effect {
        // Runs only when the returned effect is executed, not when userPromptDismissEffect is
        // called; it never dispatches a message, so T is unconstrained and the callback's result
        // is discarded.
        actionCallback.onUserPromptDismissAction(
            promptType = promptType,
            promptId = promptId,
            eventId = eventId,
            page = page,
            pageViewId = pageViewId,
            promptStyleType = promptStyleType,
            uiOrigin = uiOrigin,
            displayValue = displayValue,
            performerId = performerId
        )
    }
}
