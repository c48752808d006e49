package com.galrotro.android.rx.modular2.base

import retrofit2.HttpException

/**
 * Wraps a function reference and forwards calls to it.
 */
internal class GalroTroSubscriber2BuilderOnUnauthorizedWithReturnClosure1x1(
    private val receiver: Any
) : (HttpException) -> Boolean {
    /**
     * Consumption is whatever the wrapped function returns; a receiver of another type fails the
     * cast.
     */
    override fun invoke(exception: HttpException): Boolean {
        @Suppress("UNCHECKED_CAST")
        val self = receiver as (HttpException) -> Boolean

        return self.invoke(exception)
    }
}
