/*
 * Callback contract for a payout-method edit that succeeded; it takes the same arguments as the
 * edit-select callback.
 */
package com.galrotro.java.tracker

public interface OnUserPayoutMethodEditSuccessAction {
    public fun onUserPayoutMethodEditSuccessAction(
        method: TsmEnumUserPayoutMethodEditMethod,
        editType: TsmEnumUserPayoutMethodEditEditType,
        uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin? = null,
        payoutMethodId: String? = null,
    ): Unit
}
