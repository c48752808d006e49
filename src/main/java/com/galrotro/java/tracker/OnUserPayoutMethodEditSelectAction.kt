/*
 * Callback contract for selecting a payout-method edit; unlike the error callback, it carries no
 * error code or message.
 */
package com.galrotro.java.tracker

public interface OnUserPayoutMethodEditSelectAction {
    public fun onUserPayoutMethodEditSelectAction(
        method: TsmEnumUserPayoutMethodEditMethod,
        editType: TsmEnumUserPayoutMethodEditEditType,
        uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin? = null,
        payoutMethodId: String? = null,
    ): Unit
}
