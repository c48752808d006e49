package com.galrotro.android.rx.modular2.base

/**
 * Runs the action registered with andFinally when the stream ends, by error or completion.
 */
internal class GalroTroSubscriber2BuilderAndFinallyClosure(
    private val onEnd: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onEnd.invoke()
    }
}
