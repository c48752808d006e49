/*
 * Builds an Oolong effect that, when run, calls the injected load callback with the given field
 * and origin.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnUserIdInfoLoadActionEffectService @Inject constructor(
    private val actionCallback: OnUserIdInfoLoadAction
) {
    /**
     * T is only the effect's message type, because the block never dispatches a message.
     */
    fun <T> userIdInfoLoadEffect(
        dataField: TsmEnumUserIdInfoDataField? = null,
        uiOrigin: TsmEnumUserIdInfoUiOrigin? = null,
    ) = effect<T> {
        actionCallback.onUserIdInfoLoadAction(
            dataField,
            uiOrigin
        )
    }
}
