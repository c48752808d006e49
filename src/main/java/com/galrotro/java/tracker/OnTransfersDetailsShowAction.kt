/*
 * Sets the details-shown callback contract: status is required, and uiOrigin defaults to null.
 */
package com.galrotro.java.tracker

interface OnTransfersDetailsShowAction {
    fun onTransfersDetailsShowAction(
        status: TsmEnumTransfersDetailsStatus,
        uiOrigin: TsmEnumTransfersDetailsUiOrigin? = null,
    )
}
