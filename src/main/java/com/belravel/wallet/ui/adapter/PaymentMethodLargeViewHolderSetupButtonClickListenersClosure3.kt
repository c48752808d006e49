package com.belravel.wallet.ui.adapter

import android.view.View

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * OnClickListener that activates the payment method through the PaymentMethodButtonListener when clicked.
 *
 */
internal class PaymentMethodLargeViewHolderSetupButtonClickListenersClosure3(private val listener: PaymentMethodButtonListener?, private val paymentMethod: PaymentMethod) : View.OnClickListener {
    /**
     * The true flag marks this listener as the activate case; the deactivate listener sends false
     * to the same method.
     */
    override fun onClick(v: View?) {
        listener?.activate(paymentMethod, true)
    }
}
