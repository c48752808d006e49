/*
 * Turns an unlinking-prompt show event into an oolong effect that passes all four arguments to the
 * injected callback when the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

internal class OnUserAccountUnlinkingShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserAccountUnlinkingShowAction
) {

    /**
     * T can be any type because the effect never dispatches a message.
     */
    fun <T : Any> userAccountUnlinkingShowEffect(
    promptType: TsmEnumUserAccountUnlinkingPromptType,
    uiOrigin: TsmEnumUserAccountUnlinkingUiOrigin,
    displayValue: String? = null,
    promptStyleType: String? = null,
    ): oolong.Effect<T> = oolong.effect<T> {
        actionCallback.onUserAccountUnlinkingShowAction(promptType, uiOrigin, displayValue, promptStyleType)
    }
}
