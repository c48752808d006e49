/*
 * Declares an edit-error callback with a required message and optional field, code and origin.
 */
package com.galrotro.java.tracker

public interface OnUserIdInfoEditErrorAction {
  public fun onUserIdInfoEditErrorAction(
    editType: TsmEnumUserIdInfoEditEditType,
    errorMessage: String,
    dataField: TsmEnumUserIdInfoEditDataField? = null,
    errorCode: Long? = null,
    uiOrigin: TsmEnumUserIdInfoEditUiOrigin? = null,
  ): Unit
}
