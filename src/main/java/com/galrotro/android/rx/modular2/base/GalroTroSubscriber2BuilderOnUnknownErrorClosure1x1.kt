/*
 * Runs the onUnknownError action for any Throwable, discarding the error itself, and returns the
 * consume flag given at construction.
 */
package com.galrotro.android.rx.modular2.base

/**
 * Universal `onUnknownError` triage error action
 */
internal class GalroTroSubscriber2BuilderOnUnknownErrorClosure1x1(
    private val onUnknownError: () -> Unit,
    private val consumeError: Boolean
) : (Throwable) -> Boolean {

    override fun invoke(
        e: Throwable
    ): Boolean {
        onUnknownError.invoke()
        return consumeError
    }
}
