/*
 * Wraps the search submit callback in an Oolong effect, so update logic returns the report instead
 * of calling the callback directly.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnSearchSubmitActionEffectService @Inject constructor(
        private val actionCallback: OnSearchSubmitAction
    ) {

    /**
     * The ten arguments are forwarded in the same order as the interface declares, so both lists
     * must change together, and dispatch is ignored.
     */
    fun <T> searchSubmitEffect(query: String? = null, interactionMethod: TsmEnumSearchInteractionMethod? = null, pageType: TsmEnumSearchPageType? = null, uiOrigin: TsmEnumSearchUiOrigin? = null, absoluteRank: Long? = null, itemCategory: String? = null, itemRankWithinCategory: Long? = null, performerId: Long? = null, eventId: Long? = null, venueId: Long? = null) = effect<T> { _ ->
        actionCallback.onSearchSubmitAction(query, interactionMethod, pageType, uiOrigin, absoluteRank, itemCategory, itemRankWithinCategory, performerId, eventId, venueId)
    }
}
