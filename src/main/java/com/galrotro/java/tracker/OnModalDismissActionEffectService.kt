/*
 * Turns a modal-dismiss tracking call into an oolong Effect, so update code can return it instead
 * of calling the tracker directly.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnModalDismissActionEffectService @Inject constructor(
    private val actionCallback: OnModalDismissAction,
) {
    /**
     * T is free because the block never dispatches a message.
     */
    fun <T> modalDismissEffect(
        modalType: TsmEnumModalModalType,
        page: String? = null,
        pageViewId: String? = null,
        uiOrigin: TsmEnumModalUiOrigin? = null,
    ): Effect<T> = effect {
        actionCallback.onModalDismissAction(
            modalType = modalType,
            page = page,
            pageViewId = pageViewId,
            uiOrigin = uiOrigin,
        )
    }
}
