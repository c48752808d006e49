/*
 * Wraps a sell-click tracking call in an Oolong effect so an update function can return it; the
 * injected callback receives the arguments only when the effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnSellClickActionEffectService @Inject constructor(
    private val actionCallback: OnSellClickAction
) {
    fun <T> sellClickEffect(
        editType: TsmEnumSellEditType? = null,
        eventId: Long? = null,
        performerId: Long? = null,
        uiOrigin: TsmEnumSellUiOrigin? = null
    ) = effect<T> {
        actionCallback.onSellClickAction(
            editType = editType,
            eventId = eventId,
            performerId = performerId,
            uiOrigin = uiOrigin
        )
    }
}
