/*
 * Callback contract for an account unlinking success event, where the display and style values
 * default to null.
 */
package com.galrotro.java.tracker

interface OnUserAccountUnlinkingSuccessAction {

    fun onUserAccountUnlinkingSuccessAction(
    promptType: TsmEnumUserAccountUnlinkingPromptType,
    uiOrigin: TsmEnumUserAccountUnlinkingUiOrigin,
    displayValue: String? = null,
    promptStyleType: String? = null,
    )

}
