/*
 * Defers a modal-show callback into an oolong Effect, passing all six arguments through by name
 * unchanged.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.Effect
import oolong.effect

class OnModalShowActionEffectService @Inject constructor(
    private val actionCallback: OnModalShowAction,
) {
    /**
     * The defaults match the interface, so callers may pass only modalType. The block dispatches
     * nothing, which leaves T open to any message type.
     */
    fun <T> modalShowEffect(
        modalType: TsmEnumModalModalType,
        itemId: String? = null,
        itemType: String? = null,
        page: String? = null,
        pageViewId: String? = null,
        uiOrigin: TsmEnumModalUiOrigin? = null,
    ): Effect<T> = effect {
        actionCallback.onModalShowAction(
            modalType = modalType,
            itemId = itemId,
            itemType = itemType,
            page = page,
            pageViewId = pageViewId,
            uiOrigin = uiOrigin,
        )
    }
}
