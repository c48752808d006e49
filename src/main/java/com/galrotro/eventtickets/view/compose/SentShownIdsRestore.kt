/*
 * Rebuilds the persistent set of shown ids from a saved list.
 */
package com.galrotro.eventtickets.view.compose

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.toPersistentSet

internal object SentShownIdsRestore : Function1<List<String>, PersistentSet<String>> {
    override fun invoke(savedIds: List<String>): PersistentSet<String> {
        // Duplicate ids collapse into one entry, and an empty list yields an empty set.
        return savedIds.toPersistentSet()
    }
}
