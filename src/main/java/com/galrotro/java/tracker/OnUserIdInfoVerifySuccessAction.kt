/*
 * Callback contract that receives the verify success event's data field, verify type and UI
 * origin.
 */
package com.galrotro.java.tracker

interface OnUserIdInfoVerifySuccessAction {
    fun onUserIdInfoVerifySuccessAction(dataField: TsmEnumUserIdInfoVerifyDataField,verifyType: TsmEnumUserIdInfoVerifyVerifyType,uiOrigin: TsmEnumUserIdInfoVerifyUiOrigin)
}
