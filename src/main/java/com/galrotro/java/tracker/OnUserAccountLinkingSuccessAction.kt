/*
 * Declares the one callback that the linking success effect service passes all four arguments to.
 */
package com.galrotro.java.tracker

interface OnUserAccountLinkingSuccessAction {
    fun onUserAccountLinkingSuccessAction(promptType: TsmEnumUserAccountLinkingPromptType, uiOrigin: TsmEnumUserAccountLinkingUiOrigin, displayValue: String? = null, promptStyleType: String? = null)
}
