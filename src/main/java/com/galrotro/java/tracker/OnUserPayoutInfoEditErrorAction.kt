/*
 * Declares the callback invoked when a payout info edit fails; only editType, errorCode and
 * errorMessage are required.
 */
package com.galrotro.java.tracker

interface OnUserPayoutInfoEditErrorAction {
  fun onUserPayoutInfoEditErrorAction(
    editType: TsmEnumUserPayoutInfoEditEditType,
    errorCode: Long,
    errorMessage: String,
    uiOrigin: TsmEnumUserPayoutInfoEditUiOrigin? = null,
    payoutMethodId: String? = null,
    stepName: TsmEnumUserPayoutInfoEditStepName? = null,
  )
}
