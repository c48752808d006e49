/*
 * Callback contract for a verify click, where all four details are required and non-null.
 */
package com.galrotro.java.tracker

interface OnUserIdInfoVerifyClickAction {
    fun onUserIdInfoVerifyClickAction(
        dataField: TsmEnumUserIdInfoVerifyDataField,
        verifyType: TsmEnumUserIdInfoVerifyVerifyType,
        itemType: TsmEnumUserIdInfoVerifyItemType,
        uiOrigin: TsmEnumUserIdInfoVerifyUiOrigin,
    )
}
