/*
 * Callback for a payout load, keyed by edit type; uiOrigin and payoutMethodId are optional.
 */
package com.galrotro.java.tracker

interface OnUserPayoutLoadAction {
  fun onUserPayoutLoadAction(
    editType: TsmEnumUserPayoutEditType,
    uiOrigin: TsmEnumUserPayoutUiOrigin? = null,
    payoutMethodId: String? = null,
  )
}
