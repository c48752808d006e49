package com.galrotro.android.view.paymentcard.util

import android.view.View

/**
 * Called when the user asks to move on (Tab or Enter) from the last field of [view]; returns
 * whether the key was handled.
 */
fun interface OnImeNextListener {
    fun onImeNext(view: View): Boolean
}
