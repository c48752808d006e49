/*
 * Callback contract for a successful payout; only editType is required, while origin and id
 * default to null.
 */
package com.galrotro.java.tracker

public interface OnUserPayoutSuccessAction {
    public fun onUserPayoutSuccessAction(
        editType: TsmEnumUserPayoutEditType,
        uiOrigin: TsmEnumUserPayoutUiOrigin? = null,
        payoutMethodId: String? = null,
    ): Unit
}
