/*
 * Holds the payment method fixed at construction so that every click passes that same method to
 * addToWallet.
 */
package com.belravel.wallet.ui.adapter

import android.view.View

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * OnClickListener that calls addToWallet on the PaymentMethodButtonListener when clicked.
 *
 */
internal class PaymentMethodLargeViewHolderSetupButtonClickListenersClosure7(private val listener: PaymentMethodButtonListener?, private val paymentMethod: PaymentMethod) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null listener means the click has no effect, and the clicked view is not consulted.
        listener?.addToWallet(paymentMethod)
    }
}
