/*
 * Declares the one callback that the unlinking error effect service passes all four arguments to.
 */
package com.galrotro.java.tracker

interface OnUserAccountUnlinkingErrorAction {
    fun onUserAccountUnlinkingErrorAction(promptType: TsmEnumUserAccountUnlinkingPromptType, uiOrigin: TsmEnumUserAccountUnlinkingUiOrigin, displayValue: String? = null, promptStyleType: String? = null)
}
