package com.belravel.wallet.ui.adapter

import android.view.View

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * OnClickListener that deactivates the payment method through the PaymentMethodButtonListener when clicked.
 *
 */
internal class PaymentMethodLargeViewHolderSetupButtonClickListenersClosure4(private val listener: PaymentMethodButtonListener?, private val paymentMethod: PaymentMethod) : View.OnClickListener {
    /**
     * The false flag marks this listener as the deactivate case; the activate listener sends true
     * to the same method.
     */
    override fun onClick(v: View?) {
        listener?.activate(paymentMethod, false)
    }
}
