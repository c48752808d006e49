/*
 * Wraps a prompt-click report in an oolong Effect; the eight captured arguments reach the injected
 * OnUserPromptClickAction only when that effect is executed.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserPromptClickActionEffectService @Inject constructor(
    private val actionCallback: OnUserPromptClickAction
) {
    public fun <T> userPromptClickEffect(
        promptType: TsmEnumUserPromptPromptType,
        activityType: TsmEnumUserPromptActivityType? = null,
        promptId: String? = null,
        eventId: String? = null,
        promptStyleType: String? = null,
        uiOrigin: TsmEnumUserPromptUiOrigin? = null,
        displayValue: String? = null,
        performerId: Long? = null
    ): Effect<T> = effect {
        // Values are forwarded by position in interface order, and the seven nullable ones stay
        // null unless the caller supplied them.
        actionCallback.onUserPromptClickAction(
            promptType,
            activityType,
            promptId,
            eventId,
            promptStyleType,
            uiOrigin,
            displayValue,
            performerId
        )
    }
}
