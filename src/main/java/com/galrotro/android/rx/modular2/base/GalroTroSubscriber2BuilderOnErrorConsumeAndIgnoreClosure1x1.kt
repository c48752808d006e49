package com.galrotro.android.rx.modular2.base

/**
 * Consumes errors of the given class without any further action.
 */
internal class GalroTroSubscriber2BuilderOnErrorConsumeAndIgnoreClosure1x1(
    private val throwableClass: Class<out Throwable>
) : (Throwable) -> Boolean {
    /**
     * No action runs; the only effect is the consumed flag.
     */
    override fun invoke(
        throwable: Throwable
    ): Boolean {
        // True for the given class and its subclasses, false for anything else.
        return throwableClass.isAssignableFrom(throwable.javaClass)
    }
}
