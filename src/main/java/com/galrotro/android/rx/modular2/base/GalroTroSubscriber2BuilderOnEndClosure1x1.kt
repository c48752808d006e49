package com.galrotro.android.rx.modular2.base

/**
 * Runs the action registered with onEnd when the stream ends, by error or completion.
 */
internal class GalroTroSubscriber2BuilderOnEndClosure1x1(
    private val onEnd: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onEnd.invoke()
    }
}
