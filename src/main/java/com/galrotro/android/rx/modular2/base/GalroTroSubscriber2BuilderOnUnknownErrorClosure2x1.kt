/*
 * Passes the received Throwable unchanged to the onUnknownError action, applying no type filter,
 * and returns the consume flag given at construction.
 */
package com.galrotro.android.rx.modular2.base

/**
 * Universal `onUnknownError` triage error action
 */
internal class GalroTroSubscriber2BuilderOnUnknownErrorClosure2x1(
    private val onUnknownError: (Throwable) -> Unit,
    private val consumeError: Boolean
) : (Throwable) -> Boolean {

    override fun invoke(
        throwable: Throwable
    ): Boolean {
        onUnknownError(throwable)
        return consumeError
    }
}
