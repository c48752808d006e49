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
    override fun invoke(httpErrorCode: Int, httpErrorMessage: String) {
        @Suppress("UNCHECKED_CAST")
        val self = receiver as (Int, String) -> Any?

        self.invoke(
            httpErrorCode,
            httpErrorMessage
        )
    }
}
