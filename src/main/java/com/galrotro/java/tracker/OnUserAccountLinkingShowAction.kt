/*
 * Declares the one callback that the linking show effect service passes all four arguments to.
 */
package com.galrotro.java.tracker

interface OnUserAccountLinkingShowAction {
    fun onUserAccountLinkingShowAction(promptType: TsmEnumUserAccountLinkingPromptType, uiOrigin: TsmEnumUserAccountLinkingUiOrigin, displayValue: String? = null, promptStyleType: String? = null)
}
