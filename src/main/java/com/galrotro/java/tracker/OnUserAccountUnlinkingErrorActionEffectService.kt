/*
 * Wraps the unlinking error callback in an Oolong effect, so update code can return it; nothing
 * runs until the runtime executes the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserAccountUnlinkingErrorActionEffectService @Inject constructor(private val actionCallback: OnUserAccountUnlinkingErrorAction) {
    /**
     * The block ignores its dispatch argument, so T is free and no message follows the callback.
     */
    fun <T> userAccountUnlinkingErrorEffect(promptType: TsmEnumUserAccountUnlinkingPromptType, uiOrigin: TsmEnumUserAccountUnlinkingUiOrigin, displayValue: String? = null, promptStyleType: String? = null) = effect<T> {
        actionCallback.onUserAccountUnlinkingErrorAction(promptType, uiOrigin, displayValue, promptStyleType)
    }
}
