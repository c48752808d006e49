package com.galrotro.android.rx.modular2.base

/**
 * Wraps a function reference and forwards calls to it.
 */
internal class GalroTroSubscriber2BuilderOnAnalyticsErrorClosure1x1(
    private val receiver: Any
) : (Int, String) -> Unit {
    /**
     * The result of the wrapped function is discarded; receiver must accept an Int and a String or
     * the cast fails.
     */
    override fun invoke(p1: Int, p2: String) {
        @Suppress("UNCHECKED_CAST")
        val self = receiver as (Int, String) -> Any?

        self.invoke(
            p1,
            p2
        )
    }
}
