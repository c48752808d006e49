/*
 * Callbacks through which a payment processor reports initialization, a created payment method, or
 * an error.
 */
package com.belravel.wallet.payment

import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

interface PaymentMethodListener {
    fun onPaymentMethodCreated(paymentMethod: PaymentMethod?)
    fun onInitializationComplete(paymentMethod: PaymentMethod?, success: Boolean, errorMessage: String? = "")
    fun onPaymentError(errorMessage: String?)
}
