package com.galrotro.android.rx.modular2.base

import retrofit2.HttpException

/**
 * Wraps a function reference and forwards calls to it.
 */
internal class GalroTroSubscriber2BuilderOnHttpErrorWithReturnClosure1x1(
    private val receiver: Any
) : (HttpException) -> Boolean {
    /**
     * The wrapped function decides consumption; receiver must take an HttpException and return
     * Boolean.
     */
    override fun invoke(exception: HttpException): Boolean {
        @Suppress("UNCHECKED_CAST")
        val self = receiver as (HttpException) -> Boolean

        return self.invoke(exception)
    }
}
