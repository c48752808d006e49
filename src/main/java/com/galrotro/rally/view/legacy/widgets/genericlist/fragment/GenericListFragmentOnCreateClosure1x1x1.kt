/*
 * Checks, as a suspending call, whether the event behind a row item is tracked. It answers false
 * when the tracking stream completes without emitting.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.fragment

import com.galrotro.android.dayofevent.tracking.EntityType
import com.galrotro.rally.view.legacy.widgets.genericlist.compose.RowItem

import kotlinx.coroutines.rx2.awaitFirstOrDefault

internal class GenericListFragmentOnCreateClosure1x1x1(
    private val fragment: GenericListFragment,
    private val item: RowItem,
) : suspend () -> Boolean {
    override suspend fun invoke(): Boolean {
        // Only valid for items whose tracking is WithTracking, since the cast throws for any other
        // variant.
        val eventId = (item.tracking as RowItem.Tracking.WithTracking).eventId

        return fragment.dayOfEventTracking
            .isTracked(
                id = eventId,
                entityType = EntityType.EVENT,
            ).awaitFirstOrDefault(false)
    }
}
