/*
 * Declares the one callback that the unlinking click effect service passes all four arguments to.
 */
package com.galrotro.java.tracker

interface OnUserAccountUnlinkingClickAction {
    fun onUserAccountUnlinkingClickAction(promptType: TsmEnumUserAccountUnlinkingPromptType, uiOrigin: TsmEnumUserAccountUnlinkingUiOrigin, displayValue: String? = null, promptStyleType: String? = null)
}
