/*
 * Builds an oolong Effect that, once executed, reports a successful promo code application to the
 * injected OnUserPromocodeApplySuccessAction.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

public class OnUserPromocodeApplySuccessActionEffectService @Inject constructor(
    private val actionCallback: OnUserPromocodeApplySuccessAction
) {
    public fun <T> userPromocodeApplySuccessEffect(
        promocodeId: String,
        promocodeType: TsmEnumUserPromocodeApplyPromocodeType,
        uiOrigin: TsmEnumUserPromocodeApplyUiOrigin? = null
    ): Effect<T> = effect {
        // No message is ever dispatched here, so T can be any message type.
        actionCallback.onUserPromocodeApplySuccessAction(promocodeId, promocodeType, uiOrigin)
    }
}
