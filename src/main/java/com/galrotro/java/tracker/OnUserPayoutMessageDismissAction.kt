/*
 * Callback for dismissing a payout message; errorMessage is required, while errorCode and the
 * other fields are optional.
 */
package com.galrotro.java.tracker

interface OnUserPayoutMessageDismissAction {
  fun onUserPayoutMessageDismissAction(
    errorMessage: String,
    uiOrigin: TsmEnumUserPayoutMessageUiOrigin? = null,
    payoutMethodId: String? = null,
    errorCode: Long? = null,
  )
}
