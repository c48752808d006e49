/*
 * Turns the search click callback into an Oolong effect that calls it without arguments and
 * dispatches nothing.
 */
package com.galrotro.java.tracker

import javax.inject.Inject

import oolong.effect

class OnSearchClickActionEffectService @Inject constructor(
        private val actionCallback: OnSearchClickAction
    ) {

    fun <T> searchClickEffect() = effect<T> { _ ->
        actionCallback.onSearchClickAction()
    }
}
