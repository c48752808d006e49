/*
 * Declares the edit-success callback: required edit type, optional field and origin.
 */
package com.galrotro.java.tracker

public interface OnUserIdInfoEditSuccessAction {
  public fun onUserIdInfoEditSuccessAction(
    editType: TsmEnumUserIdInfoEditEditType,
    dataField: TsmEnumUserIdInfoEditDataField? = null,
    uiOrigin: TsmEnumUserIdInfoEditUiOrigin? = null,
  ): Unit
}
