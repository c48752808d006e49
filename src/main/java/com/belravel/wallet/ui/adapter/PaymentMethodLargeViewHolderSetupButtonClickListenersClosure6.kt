/*
 * Ties one payment method to an optional listener so that each click of the attached view hands
 * that method to accept.
 */
package com.belravel.wallet.ui.adapter

import android.view.View

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

/**
 * OnClickListener that calls accept on the PaymentMethodButtonListener when clicked.
 *
 */
internal class PaymentMethodLargeViewHolderSetupButtonClickListenersClosure6(private val listener: PaymentMethodButtonListener?, private val paymentMethod: PaymentMethod) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing is called if no listener was supplied, and the view argument is unused.
        listener?.accept(paymentMethod)
    }
}
