/*
 * Passes each received value to the success action, then returns false so the value is never
 * consumed.
 */
package com.galrotro.android.rx.modular2.base

internal class GalroTroSubscriber2BuilderOnAnalyticsSuccessClosure1x1(
    private val onSuccessAction: (Any) -> Unit
) : (Any) -> Boolean {

    override fun invoke(
        next: Any
    ): Boolean {
        onSuccessAction(next)
        return false
    }
}
