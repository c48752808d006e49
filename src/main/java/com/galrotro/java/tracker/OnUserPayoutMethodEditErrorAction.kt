/*
 * Callback contract for reporting a failed payout-method edit with its error code and message;
 * origin and payout-method id may be left null.
 */
package com.galrotro.java.tracker

public interface OnUserPayoutMethodEditErrorAction {
    public fun onUserPayoutMethodEditErrorAction(
        method: TsmEnumUserPayoutMethodEditMethod,
        editType: TsmEnumUserPayoutMethodEditEditType,
        errorCode: Long,
        errorMessage: String,
        uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin? = null,
        payoutMethodId: String? = null,
    ): Unit
}
