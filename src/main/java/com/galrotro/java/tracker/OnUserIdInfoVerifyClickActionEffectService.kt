/*
 * Turns a verify click into an Oolong effect that forwards all four required values to the
 * injected callback when the runtime runs it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserIdInfoVerifyClickActionEffectService @Inject constructor(
    private val actionCallback: OnUserIdInfoVerifyClickAction
) {
    /**
     * Unlike the load and submit services, there are no defaults, so callers must supply every
     * value.
     */
    fun <T> userIdInfoVerifyClickEffect(
        dataField: TsmEnumUserIdInfoVerifyDataField,
        verifyType: TsmEnumUserIdInfoVerifyVerifyType,
        itemType: TsmEnumUserIdInfoVerifyItemType,
        uiOrigin: TsmEnumUserIdInfoVerifyUiOrigin,
    ) = effect<T> {
        actionCallback.onUserIdInfoVerifyClickAction(
            dataField,
            verifyType,
            itemType,
            uiOrigin
        )
    }
}
