/*
 * Passes each emitted value to the onNext action, then returns the consumeNext flag chosen at
 * construction.
 */
package com.galrotro.android.rx.modular2.base

internal class GalroTroSubscriber2BuilderOnNextClosure2x1(
    private val onNext: (Any) -> Unit,
    private val consumeNext: Boolean
) : (Any) -> Boolean {

    override fun invoke(
        next: Any
    ): Boolean {
        onNext.invoke(next)
        return consumeNext
    }
}
