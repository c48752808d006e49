/*
 * Turns the persistent set of shown ids into a plain list so that a Compose saver can store it.
 */
package com.galrotro.eventtickets.view.compose

import androidx.compose.runtime.saveable.SaverScope

import kotlinx.collections.immutable.PersistentSet

internal object SentShownIdsSave : Function2<SaverScope, PersistentSet<String>, List<String>> {
    override fun invoke(saverScope: SaverScope, shownIds: PersistentSet<String>): List<String> {
        // List order follows the set's iteration order. Passing the list to SentShownIdsRestore
        // gives back an equal set.
        return shownIds.toList()
    }
}
