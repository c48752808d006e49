package com.galrotro.android.rx.modular2.base

/**
 * Runs the action registered with onStart when the subscription starts.
 */
internal class GalroTroSubscriber2BuilderOnStartClosure1x1(
    private val onStart: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onStart.invoke()
    }
}
