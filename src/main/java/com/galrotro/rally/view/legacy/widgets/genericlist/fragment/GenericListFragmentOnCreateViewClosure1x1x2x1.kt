package com.galrotro.rally.view.legacy.widgets.genericlist.fragment

import com.galrotro.android.dayofevent.tracking.EntityType
import io.reactivex.functions.Consumer

/**
 * Track click of a row, once its current state is known: a tracked event is untracked and an
 * untracked one is tracked.
 */
internal class GenericListFragmentOnCreateViewClosure1x1x2x1(
    private val fragment: GenericListFragment,
    private val id: Long,
) : Consumer<Boolean> {
    override fun accept(isTracked: Boolean) {
        if (isTracked) {
            fragment.dayOfEventTracking.untrack(id, null, EntityType.EVENT)
        } else {
            fragment.dayOfEventTracking.track(id, null, EntityType.EVENT)
        }
    }
}
