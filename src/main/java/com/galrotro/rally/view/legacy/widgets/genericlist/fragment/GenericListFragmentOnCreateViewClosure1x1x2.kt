/*
 * Looks up whether the event with the given id is tracked. The single answer, or an error, goes to
 * one of two handlers built for that id.
 */
package com.galrotro.rally.view.legacy.widgets.genericlist.fragment

import com.galrotro.android.dayofevent.tracking.EntityType
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider

internal class GenericListFragmentOnCreateViewClosure1x1x2(
    private val fragment: GenericListFragment,
) : (Long) -> Unit {
    override fun invoke(id: Long) {
        fragment.dayOfEventTracking
            .isTracked(
                id = id,
                entityType = EntityType.EVENT,
            ).subscribeOn(fragment.rxSchedulerFactory.io())
            .observeOn(fragment.rxSchedulerFactory.main())
            .firstOrError()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(fragment)))
            .subscribe(
                GenericListFragmentOnCreateViewClosure1x1x2x1(fragment, id),
                GenericListFragmentOnCreateViewClosure1x1x2x2(fragment, id),
            )
    }
}
