/*
 * Callback for a successful promo code application; only uiOrigin is optional, defaulting to null.
 */
package com.galrotro.java.tracker

public interface OnUserPromocodeApplySuccessAction {
    public fun onUserPromocodeApplySuccessAction(
        promocodeId: String,
        promocodeType: TsmEnumUserPromocodeApplyPromocodeType,
        uiOrigin: TsmEnumUserPromocodeApplyUiOrigin? = null
    )
}
