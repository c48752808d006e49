/*
 * Wraps the search focus callback in an Oolong effect, so the report fires only when the runtime
 * runs the effect.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnSearchFocusActionEffectService @Inject constructor(
        private val actionCallback: OnSearchFocusAction
    ) {

    /**
     * The three arguments are captured and passed through unchanged, nulls included, and T only
     * has to match the caller's message type.
     */
    fun <T> searchFocusEffect(uiOrigin: TsmEnumSearchUiOrigin? = null, viewType: String? = null, interactionMethod: TsmEnumSearchInteractionMethod? = null) = effect<T> { _ ->
        actionCallback.onSearchFocusAction(uiOrigin, viewType, interactionMethod)
    }
}
