/*
 * Callback contract for a user ID info load event, where both details are optional.
 */
package com.galrotro.java.tracker

interface OnUserIdInfoLoadAction {
    fun onUserIdInfoLoadAction(
        dataField: TsmEnumUserIdInfoDataField? = null,
        uiOrigin: TsmEnumUserIdInfoUiOrigin? = null,
    )
}
