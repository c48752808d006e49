/*
 * Callback for showing a payout message, with the same parameters as the dismiss callback.
 */
package com.galrotro.java.tracker

interface OnUserPayoutMessageShowAction {
  fun onUserPayoutMessageShowAction(
    errorMessage: String,
    uiOrigin: TsmEnumUserPayoutMessageUiOrigin? = null,
    payoutMethodId: String? = null,
    errorCode: Long? = null,
  )
}
