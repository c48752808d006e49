/*
 * Callback contract for selecting a payout method; here editType comes last and is optional,
 * unlike in the edit callbacks.
 */
package com.galrotro.java.tracker

public interface OnUserPayoutMethodSelectAction {
    public fun onUserPayoutMethodSelectAction(
        method: TsmEnumUserPayoutMethodMethod,
        uiOrigin: TsmEnumUserPayoutMethodUiOrigin? = null,
        payoutMethodId: String? = null,
        editType: TsmEnumUserPayoutMethodEditType? = null,
    ): Unit
}
