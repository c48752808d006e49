package com.galrotro.android.rx.modular2.base

/**
 * Universal `onError` action
 *
 * Will execute the given function if the error is of the given class.
 */
internal class GalroTroSubscriber2BuilderOnErrorClosure2x1(
    private val throwableClass: Class<*>,
    private val onError: (Throwable) -> Unit,
    private val consumeError: Boolean
) : (Throwable) -> Boolean {
    override fun invoke(
        throwable: Throwable
    ): Boolean {
        // Matches subclasses too: a class of IOException also accepts any subclass of IOException.
        return if (throwableClass.isAssignableFrom(throwable::class.java)) {
            onError(throwable)
            consumeError
        } else {
            // Non-matching errors are never consumed, so other handlers still see them.
            false
        }
    }
}
