/*
 * Stores the payment method given at construction so that a click can pass it to delete without
 * looking it up again.
 */
package com.belravel.wallet.ui.adapter

import android.view.View

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * OnClickListener that calls delete on the PaymentMethodButtonListener when clicked.
 *
 */
internal class PaymentMethodLargeViewHolderSetupButtonClickListenersClosure5(private val listener: PaymentMethodButtonListener?, private val paymentMethod: PaymentMethod) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A missing listener turns the click into a no-op, and the clicked view is ignored.
        listener?.delete(paymentMethod)
    }
}
