/*
 * Defers a submit callback into an Oolong effect: creating the effect makes no call, and running
 * it does.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserIdInfoSubmitActionEffectService @Inject constructor(
    private val actionCallback: OnUserIdInfoSubmitAction
) {
    fun <T> userIdInfoSubmitEffect(
        editType: TsmEnumUserIdInfoEditType,
        dataField: TsmEnumUserIdInfoDataField? = null,
        uiOrigin: TsmEnumUserIdInfoUiOrigin? = null,
    ) = effect<T> {
        // The edit type is always passed, and the other two values may be null.
        actionCallback.onUserIdInfoSubmitAction(
            editType,
            dataField,
            uiOrigin
        )
    }
}
