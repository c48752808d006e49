/*
 * Turns an unlinking success event into an oolong effect, and the injected callback is called only
 * when the runtime runs the effect, not when it is built.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

internal class OnUserAccountUnlinkingSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnUserAccountUnlinkingSuccessAction
) {

    fun <T : Any> userAccountUnlinkingSuccessEffect(
    promptType: TsmEnumUserAccountUnlinkingPromptType,
    uiOrigin: TsmEnumUserAccountUnlinkingUiOrigin,
    displayValue: String? = null,
    promptStyleType: String? = null,
    ): oolong.Effect<T> = oolong.effect<T> {
        actionCallback.onUserAccountUnlinkingSuccessAction(promptType, uiOrigin, displayValue, promptStyleType)
    }
}
