/*
 * Defers the map-pan callback into an oolong effect that the runtime runs later.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEventMapPanFirstActionEffectService @Inject constructor(private val actionCallback: OnEventMapPanFirstAction) {
    /**
     * eventId and mapConfigId are both Long, so their order is not type-checked.
     */
    fun <T> eventMapPanFirstEffect(eventId: Long, mapConfigId: Long, page: String? = null, pageViewId: String? = null) = effect<T> {
        actionCallback.onEventMapPanFirstAction(eventId, mapConfigId, page, pageViewId)
    }
}
