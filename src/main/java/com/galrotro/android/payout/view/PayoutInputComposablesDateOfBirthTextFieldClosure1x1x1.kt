/*
 * Touch listener that calls onClick once per finger lift and reports every motion event it
 * receives as consumed.
 */
package com.galrotro.android.payout.view

import android.view.MotionEvent

internal class PayoutInputComposablesDateOfBirthTextFieldClosure1x1x1(private val onClick: () -> Unit) : (MotionEvent) -> Boolean {
    override fun invoke(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            onClick()
        }
        return true
    }
}
