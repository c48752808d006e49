/*
 * Runs the onUnauthorized action for the HttpException it receives, without reading the exception,
 * and returns the consume flag set at construction.
 */
package com.galrotro.android.rx.modular2.base

import retrofit2.HttpException

/**
 * Universal `onUnauthorized` triage error action
 */
internal class GalroTroSubscriber2BuilderOnUnauthorizedClosure1x1(
    private val onUnauthorized: () -> Unit,
    private val consumeError: Boolean
) : (HttpException) -> Boolean {

    override fun invoke(
        e: HttpException
    ): Boolean {
        onUnauthorized()
        return consumeError
    }
}
