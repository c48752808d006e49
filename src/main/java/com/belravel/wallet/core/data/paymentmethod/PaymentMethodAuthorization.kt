/*
 * Values for PaymentMethods.authorization, which stores the name and defaults to STATE.
 */
package com.belravel.wallet.core.data.paymentmethod

public enum class PaymentMethodAuthorization {
    TOKEN,
    STATE
}
