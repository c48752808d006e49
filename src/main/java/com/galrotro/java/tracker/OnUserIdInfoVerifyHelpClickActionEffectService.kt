/*
 * Mirrors the verify click service for help clicks, with an Oolong effect that passes four
 * required values to the injected help callback once run.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserIdInfoVerifyHelpClickActionEffectService @Inject constructor(
    private val actionCallback: OnUserIdInfoVerifyHelpClickAction
) {
    fun <T> userIdInfoVerifyHelpClickEffect(
        dataField: TsmEnumUserIdInfoVerifyHelpDataField,
        verifyType: TsmEnumUserIdInfoVerifyHelpVerifyType,
        itemType: TsmEnumUserIdInfoVerifyHelpItemType,
        uiOrigin: TsmEnumUserIdInfoVerifyHelpUiOrigin,
    ) = effect<T> {
        // The block never dispatches, so the effect produces no message of type T.
        actionCallback.onUserIdInfoVerifyHelpClickAction(
            dataField,
            verifyType,
            itemType,
            uiOrigin
        )
    }
}
