package com.galrotro.rally.view.legacy.widgets.genericlist.fragment

import io.reactivex.functions.Consumer

/**
 * Error handler of the tracking-changes stream in [GenericListFragment.onCreate]: the failure is
 * dropped, so the rows keep the tracking callbacks they already have.
 */
internal object GenericListFragmentOnCreateClosure2 : Consumer<Throwable> {
    override fun accept(error: Throwable) = Unit
}
