/*
 * Maps a gateway type name to the shared processor for that gateway, or null for UNKNOWN, so
 * callers get one instance per gateway.
 */
package com.belravel.wallet.payment

import com.belravel.wallet.core.data.paymentgateway.PaymentGatewayType

object PaymentProcessorFactory {

    fun getPaymentProcessor(type: String): PaymentProcessor? {
        // Enum valueOf throws IllegalArgumentException for a name outside PaymentGatewayType, so
        // only "UNKNOWN" returns null.
        return when (PaymentGatewayType.valueOf(type)) {
            PaymentGatewayType.BRAINTREE -> BraintreePaymentProcessor.getInstance()
            PaymentGatewayType.FREEDOMPAY -> FreedomPayPaymentProcessor.getInstance()
            PaymentGatewayType.AUTHORIZEDOTNET -> AuthorizeDotNetPaymentProcessor.instance
            PaymentGatewayType.HEARTLAND -> HeartlandPaymentProcessor.instance
            PaymentGatewayType.UCOM -> UComPaymentProcessor.getInstance()
            PaymentGatewayType.GIVEX -> GivexPaymentProcessor.getInstance()
            PaymentGatewayType.SHIFT4 -> Shift4PaymentProcessor.instance
            PaymentGatewayType.UNKNOWN -> null
        }
    }
}
