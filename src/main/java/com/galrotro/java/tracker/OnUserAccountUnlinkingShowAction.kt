/*
 * Declares an unlinking show callback that takes the same four arguments as the other unlinking
 * callbacks.
 */
package com.galrotro.java.tracker

interface OnUserAccountUnlinkingShowAction {
    fun onUserAccountUnlinkingShowAction(promptType: TsmEnumUserAccountUnlinkingPromptType, uiOrigin: TsmEnumUserAccountUnlinkingUiOrigin, displayValue: String? = null, promptStyleType: String? = null)
}
