package com.belravel.wallet.core.data.paymentgateway.ucom

/**
 * The body of a successful tokenization: the account type and the token issued for it.
 */
class UComTokenizationResponse {
    var type: String? = null
    var token: UComTokenizationResponseToken? = null
}
