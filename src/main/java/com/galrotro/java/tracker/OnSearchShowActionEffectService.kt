/*
 * Wraps the search show callback in an Oolong effect so the report is deferred until the runtime
 * executes it.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnSearchShowActionEffectService @Inject constructor(
        private val actionCallback: OnSearchShowAction
    ) {

    /**
     * All three values are captured at creation time, and the callback gets them unchanged without
     * dispatching any message.
     */
    fun <T> searchShowEffect(query: String, totalResults: Long, uiOrigin: TsmEnumSearchUiOrigin? = null) = effect<T> { _ ->
        actionCallback.onSearchShowAction(query, totalResults, uiOrigin)
    }
}
