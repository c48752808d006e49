/*
 * Callback contract for showing verification, taking the verify click's field, type and origin
 * enums but no item type.
 */
package com.galrotro.java.tracker

interface OnUserIdInfoVerifyShowAction {
    fun onUserIdInfoVerifyShowAction(
        dataField: TsmEnumUserIdInfoVerifyDataField,
        verifyType: TsmEnumUserIdInfoVerifyVerifyType,
        uiOrigin: TsmEnumUserIdInfoVerifyUiOrigin,
    )
}
