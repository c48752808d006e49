package com.belravel.wallet.core.data.paymentgateway.freedompay

import java.io.Serializable

/**
 * The body of a successful FreedomPay tokenization: the token and the card it stands for.
 */
class FreedomPayPaymentMethodToken : Serializable {
    var token: String? = null
    var nameOnCard: String? = null
    var cardType: String? = null
    var maskedCardNumber: String? = null
    var isPreferred: Boolean? = null
}
