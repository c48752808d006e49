/*
 * Turns the see-all-results click callback into an Oolong effect that update logic can return
 * alongside its new state.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnSearchSeeAllResultsClickActionEffectService @Inject constructor(
        private val actionCallback: OnSearchSeeAllResultsClickAction
    ) {

    /**
     * The effect ignores dispatch and forwards both values as given, so a null request id reaches
     * the callback as null.
     */
    fun <T> searchSeeAllResultsClickEffect(uiOrigin: TsmEnumSearchSeeAllResultsUiOrigin, autocompleteRequestId: String? = null) = effect<T> { _ ->
        actionCallback.onSearchSeeAllResultsClickAction(uiOrigin, autocompleteRequestId)
    }
}
