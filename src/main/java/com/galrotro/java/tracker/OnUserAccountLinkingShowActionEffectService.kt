/*
 * Wraps the linking show callback in an Oolong effect, so update code can return the callback as
 * an effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserAccountLinkingShowActionEffectService @Inject constructor(private val actionCallback: OnUserAccountLinkingShowAction) {
    /**
     * Calling this only builds the effect, and the callback runs when the runtime executes it; T
     * only types the effect, because the block never dispatches a message.
     */
    fun <T> userAccountLinkingShowEffect(promptType: TsmEnumUserAccountLinkingPromptType, uiOrigin: TsmEnumUserAccountLinkingUiOrigin, displayValue: String? = null, promptStyleType: String? = null) = effect<T> {
        actionCallback.onUserAccountLinkingShowAction(promptType, uiOrigin, displayValue, promptStyleType)
    }
}
