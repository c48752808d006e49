/*
 * Wraps the success callback in an oolong effect, so the three verify enums reach it only when the
 * effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserIdInfoVerifySuccessActionEffectService @Inject constructor(
    private val actionCallback: OnUserIdInfoVerifySuccessAction
) {

    /**
     * The generic T matches the caller's message type; this effect dispatches no message of its
     * own.
     */
    fun <T> userIdInfoVerifySuccessEffect(dataField: TsmEnumUserIdInfoVerifyDataField,verifyType: TsmEnumUserIdInfoVerifyVerifyType,uiOrigin: TsmEnumUserIdInfoVerifyUiOrigin) = effect<T> {
        actionCallback.onUserIdInfoVerifySuccessAction(dataField,verifyType,uiOrigin)
    }
}
