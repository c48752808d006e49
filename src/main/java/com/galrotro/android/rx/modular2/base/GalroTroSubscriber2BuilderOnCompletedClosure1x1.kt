package com.galrotro.android.rx.modular2.base

/**
 * Universal `onCompleted` action
 *
 * Will execute the given function.
 *
 * `onCompleted` subscribers do not "consume" events.
 *
 * Will return `false`.
 */
internal class GalroTroSubscriber2BuilderOnCompletedClosure1x1(
    private val onCompleted: () -> Unit
) : () -> Boolean {

    /**
     * Completion is never reported as consumed here.
     */
    override fun invoke(): Boolean {
        onCompleted.invoke()
        return false
    }
}
