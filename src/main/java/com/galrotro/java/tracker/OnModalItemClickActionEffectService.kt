/*
 * Wraps a modal-item click callback in an oolong Effect, so the call happens when the returned
 * effect is run, not when this method is invoked.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnModalItemClickActionEffectService @Inject constructor(
    private val actionCallback: OnModalItemClickAction,
) {
    fun <T> modalItemClickEffect(
        modalType: TsmEnumModalItemModalType,
        itemType: TsmEnumModalItemItemType,
        uiOrigin: TsmEnumModalItemUiOrigin? = null,
    ): Effect<T> = effect {
        actionCallback.onModalItemClickAction(
            modalType = modalType,
            itemType = itemType,
            uiOrigin = uiOrigin,
        )
    }
}
