/*
 * Builds an oolong effect that, when run, passes the verify data field, verify type and UI origin
 * to the injected show-action callback.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserIdInfoVerifyShowActionEffectService @Inject constructor(
    private val actionCallback: OnUserIdInfoVerifyShowAction
) {

    /**
     * The block sends no message back through the runtime, so T is left free.
     */
    fun <T> userIdInfoVerifyShowEffect(dataField: TsmEnumUserIdInfoVerifyDataField,verifyType: TsmEnumUserIdInfoVerifyVerifyType,uiOrigin: TsmEnumUserIdInfoVerifyUiOrigin) = effect<T> {
        actionCallback.onUserIdInfoVerifyShowAction(dataField,verifyType,uiOrigin)
    }
}
