package com.belravel.wallet.payment

import com.belravel.wallet.core.data.paymentgateway.PaymentGatewayType

object PaymentProcessorFactory {

    /**
     * Resolves a gateway name to its processor singleton, or null for UNKNOWN. The name must match
     * a PaymentGatewayType constant exactly, since valueOf throws on any other string.
     */
    fun getPaymentProcessor(type: String): PaymentProcessor? {
        return when (PaymentGatewayType.valueOf(type)) {
            PaymentGatewayType.BRAINTREE -> BraintreePaymentProcessor.instance
            PaymentGatewayType.FREEDOMPAY -> FreedomPayPaymentProcessor.instance
            PaymentGatewayType.AUTHORIZEDOTNET -> AuthorizeDotNetPaymentProcessor.instance
            PaymentGatewayType.HEARTLAND -> HeartlandPaymentProcessor.instance
            PaymentGatewayType.UCOM -> UComPaymentProcessor.instance
            PaymentGatewayType.GIVEX -> GivexPaymentProcessor.instance
            PaymentGatewayType.SHIFT4 -> Shift4PaymentProcessor.instance
            PaymentGatewayType.UNKNOWN -> null
        }
    }
}
