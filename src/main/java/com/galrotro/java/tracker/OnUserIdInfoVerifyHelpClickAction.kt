/*
 * Callback contract for a verify help click, where the four required values use their own
 * VerifyHelp enum types.
 */
package com.galrotro.java.tracker

interface OnUserIdInfoVerifyHelpClickAction {
    fun onUserIdInfoVerifyHelpClickAction(
        dataField: TsmEnumUserIdInfoVerifyHelpDataField,
        verifyType: TsmEnumUserIdInfoVerifyHelpVerifyType,
        itemType: TsmEnumUserIdInfoVerifyHelpItemType,
        uiOrigin: TsmEnumUserIdInfoVerifyHelpUiOrigin,
    )
}
