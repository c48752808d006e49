/*
 * Supplies the starting value for the shown-ids state: a Compose mutable state that holds an empty
 * persistent set.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

internal object SentShownIdsInitial :
    Function0<MutableState<PersistentSet<String>>> {
    override fun invoke(): MutableState<PersistentSet<String>> {
        // Each call returns a new state object, so callers that need one shared state must keep
        // it.
        return mutableStateOf(persistentSetOf())
    }
}
