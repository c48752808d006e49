package com.galrotro.android.rx.modular2.base

/**
 * Universal `onError` action
 *
 * Will execute the given function.
 */
internal class GalroTroSubscriber2BuilderOnErrorClosure1x1(
    private val onError: (Throwable) -> Unit,
    private val consumeError: Boolean
) : (Throwable) -> Boolean {

    /**
     * The action always runs, whatever the throwable's type, before consumeError is returned.
     */
    override fun invoke(
        error: Throwable
    ): Boolean {
        onError.invoke(error)
        return consumeError
    }
}
