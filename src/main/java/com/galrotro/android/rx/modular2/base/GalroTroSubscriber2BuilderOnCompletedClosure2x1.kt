package com.galrotro.android.rx.modular2.base

/**
 * Universal `onCompleted` action
 *
 * Will execute the given function.
 */
internal class GalroTroSubscriber2BuilderOnCompletedClosure2x1(
    private val onCompleted: () -> Unit,
    private val consumeCompleted: Boolean
) : () -> Boolean {

    /**
     * Unlike the single-argument variant, the caller chooses whether completion counts as
     * consumed.
     */
    override fun invoke(): Boolean {
        onCompleted.invoke()
        return consumeCompleted
    }
}
