/*
 * Gathers card details and options for a FreedomPay token-creation request in one mutable
 * Serializable object that callers fill in field by field.
 */
package com.belravel.wallet.core.data.paymentgateway.freedompay

import java.io.Serializable

class FreedomPayCreateTokenRequest : Serializable {

    /**
     * Card fields start as empty strings rather than null, so an unset field still holds "".
     */
    var cardNumber: String = ""
    var cvv: String = ""
    var nickname: String = ""
    /**
     * Nullable unlike the other flags, so it can be true, false or null. It starts as false.
     */
    var isPreferred: Boolean? = false
    var expiryYear: String = ""
    var expiryMonth: String = ""
    var nameOnCard: String = ""
    var cvvVerificationRequired: Boolean = false
    var saveOnFile: Boolean = false
    /**
     * Null when no billing address is attached.
     */
    var billingAddress: FreedomPayBillingAddress? = null
}
