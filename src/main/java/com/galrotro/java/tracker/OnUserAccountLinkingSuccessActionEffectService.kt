/*
 * Wraps the linking success callback in an Oolong effect, so update code can return it; nothing
 * runs until the runtime executes the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserAccountLinkingSuccessActionEffectService @Inject constructor(private val actionCallback: OnUserAccountLinkingSuccessAction) {
    /**
     * The block ignores its dispatch argument, so T is free and no message follows the callback.
     */
    fun <T> userAccountLinkingSuccessEffect(promptType: TsmEnumUserAccountLinkingPromptType, uiOrigin: TsmEnumUserAccountLinkingUiOrigin, displayValue: String? = null, promptStyleType: String? = null) = effect<T> {
        actionCallback.onUserAccountLinkingSuccessAction(promptType, uiOrigin, displayValue, promptStyleType)
    }
}
