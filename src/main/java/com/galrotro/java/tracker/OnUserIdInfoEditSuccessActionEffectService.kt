/*
 * Wraps the injected edit-success callback in an Oolong effect, so an update step can return it
 * and the runtime makes the call later.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserIdInfoEditSuccessActionEffectService @Inject constructor(
    private val actionCallback: OnUserIdInfoEditSuccessAction
) {
    fun <T> userIdInfoEditSuccessEffect(
        editType: TsmEnumUserIdInfoEditEditType,
        dataField: TsmEnumUserIdInfoEditDataField? = null,
        uiOrigin: TsmEnumUserIdInfoEditUiOrigin? = null,
    ) = effect<T> {
        // The three arguments are passed on unchanged, and a null left by the defaults is
        // forwarded as null.
        actionCallback.onUserIdInfoEditSuccessAction(
            editType,
            dataField,
            uiOrigin
        )
    }
}
