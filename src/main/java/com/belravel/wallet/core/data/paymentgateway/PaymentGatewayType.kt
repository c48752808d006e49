/*
 * Lists seven named payment gateways as enum constants, plus UNKNOWN as an eighth member.
 */
package com.belravel.wallet.core.data.paymentgateway

enum class PaymentGatewayType {
    BRAINTREE,
    FREEDOMPAY,
    AUTHORIZEDOTNET,
    HEARTLAND,
    UCOM,
    GIVEX,
    SHIFT4,
    UNKNOWN
}
