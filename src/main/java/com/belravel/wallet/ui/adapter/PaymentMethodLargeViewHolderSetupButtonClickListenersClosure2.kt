/*
 * Binds a fixed payment method to a listener so that each click of the attached view passes that
 * method to retract.
 */
package com.belravel.wallet.ui.adapter

import android.view.View

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * OnClickListener that calls retract on the PaymentMethodButtonListener when clicked.
 *
 */
internal class PaymentMethodLargeViewHolderSetupButtonClickListenersClosure2(private val listener: PaymentMethodButtonListener?, private val paymentMethod: PaymentMethod) : View.OnClickListener {
    override fun onClick(v: View?) {
        // No call is made when the listener was null, and the view argument plays no part.
        listener?.retract(paymentMethod)
    }
}
