/*
 * Contract for a gateway-specific processor: initialize it, then add a wallet type or tokenize
 * card details, with results reported to the registered listener.
 */
package com.belravel.wallet.payment

import android.app.Activity
import com.belravel.paymentform.data.model.PaymentInformation
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

interface PaymentProcessor {
    suspend fun initialize(serviceID: String?, paymentMethod: PaymentMethod, activityRef: Activity)
    fun addPaymentMethod(paymentType: String)
    fun setPaymentInformation(paymentInfo: PaymentInformation?, paymentType: String)
    fun setPaymentMethodListener(listener: PaymentMethodListener?)
}
