/*
 * Callback for a successful payout info edit; only editType is required, and the other arguments
 * default to null.
 */
package com.galrotro.java.tracker

interface OnUserPayoutInfoEditSuccessAction {
  fun onUserPayoutInfoEditSuccessAction(
    editType: TsmEnumUserPayoutInfoEditEditType,
    uiOrigin: TsmEnumUserPayoutInfoEditUiOrigin? = null,
    stepName: TsmEnumUserPayoutInfoEditStepName? = null,
    payoutMethodId: String? = null,
  )
}
