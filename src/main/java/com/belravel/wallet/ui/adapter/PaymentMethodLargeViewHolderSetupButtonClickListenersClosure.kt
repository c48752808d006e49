/*
 * Captures one payment method and a possibly null listener at construction, then forwards that
 * same method to the listener on every click.
 */
package com.belravel.wallet.ui.adapter

import android.view.View

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * OnClickListener that calls transfer on the PaymentMethodButtonListener when clicked.
 *
 */
internal class PaymentMethodLargeViewHolderSetupButtonClickListenersClosure(private val listener: PaymentMethodButtonListener?, private val paymentMethod: PaymentMethod) : View.OnClickListener {
    override fun onClick(v: View?) {
        // With a null listener the click does nothing, and the clicked view is never read.
        listener?.transfer(paymentMethod)
    }
}
