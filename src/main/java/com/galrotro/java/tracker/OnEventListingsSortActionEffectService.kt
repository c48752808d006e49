/*
 * Defers the sort callback into an oolong effect, so the callback fires only when the returned
 * effect runs.
 */
package com.galrotro.java.tracker

import javax.inject.Inject
import oolong.effect

class OnEventListingsSortActionEffectService @Inject constructor(private val actionCallback: OnEventListingsSortAction) {
    /**
     * Nothing is dispatched back, so T is left unconstrained.
     */
    fun <T> eventListingsSortEffect(eventId: Long, sortType: String, uiOrigin: TsmEnumEventListingsUiOrigin, page: String? = null, pageViewId: String? = null) = effect<T> {
        actionCallback.onEventListingsSortAction(eventId, sortType, uiOrigin, page, pageViewId)
    }
}
