package com.galrotro.android.rx.modular2.base

/**
 * Function that consumes all errors that are received.
 */
internal object GalroTroSubscriber2BuilderConsumeAllErrorsClosure1x1 : (Throwable) -> Boolean {
    /**
     * Returns true for every throwable, so any error passed here is reported as consumed.
     */
    override fun invoke(
        throwable: Throwable
    ) = true
}
