/*
 * Kinds of payment method; PaymentMethod.type stores the name and defaults to PAYMENT.
 */
package com.belravel.wallet.core.data.paymentmethod

public enum class PaymentMethodType {
    PAYMENT,
    MODIFIER
}
