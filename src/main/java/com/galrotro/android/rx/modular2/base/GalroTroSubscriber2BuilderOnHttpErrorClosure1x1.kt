/*
 * Runs a no-argument action for any Retrofit HttpException it is given, without reading the status
 * code, and returns the constructor's consume flag.
 */
package com.galrotro.android.rx.modular2.base

import retrofit2.HttpException

/**
 * Universal `onHttpError` action
 *
 * Will execute the given function.
 */
internal class GalroTroSubscriber2BuilderOnHttpErrorClosure1x1(
    private val onHttpError: () -> Unit,
    private val consumeError: Boolean
) : (HttpException) -> Boolean {
    override fun invoke(
        e: HttpException
    ): Boolean {
        onHttpError()
        return consumeError
    }
}
