/*
 * Callback contract for a submit event, where the edit type is required and the field and origin
 * are optional.
 */
package com.galrotro.java.tracker

interface OnUserIdInfoSubmitAction {
    fun onUserIdInfoSubmitAction(
        editType: TsmEnumUserIdInfoEditType,
        dataField: TsmEnumUserIdInfoDataField? = null,
        uiOrigin: TsmEnumUserIdInfoUiOrigin? = null,
    )
}
