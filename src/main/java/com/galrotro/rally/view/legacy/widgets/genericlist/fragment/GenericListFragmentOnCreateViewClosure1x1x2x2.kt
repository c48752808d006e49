package com.galrotro.rally.view.legacy.widgets.genericlist.fragment

import io.reactivex.functions.Consumer

/**
 * The row's tracking state could not be read (the lookup failed or ended without a value), so the
 * click changes nothing and the failure is logged.
 */
internal class GenericListFragmentOnCreateViewClosure1x1x2x2(
    private val fragment: GenericListFragment,
    private val id: Long,
) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        fragment.logger.e(GenericListFragment.TAG, "Could not read the tracking state of event $id", error)
    }
}
