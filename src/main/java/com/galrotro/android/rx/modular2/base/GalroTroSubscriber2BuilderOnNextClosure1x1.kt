/*
 * Passes each emitted value to the onNext action and always returns false, leaving it unconsumed.
 */
package com.galrotro.android.rx.modular2.base

internal class GalroTroSubscriber2BuilderOnNextClosure1x1(
    private val onNext: (Any) -> Unit
) : (Any) -> Boolean {

    override fun invoke(
        next: Any
    ): Boolean {
        onNext.invoke(next)
        return false
    }
}
