package com.belravel.wallet.core.data.paymentgateway.ucom

/**
 * The body of a failed tokenization; message is shown to the user.
 */
class UComErrorResponse {
    var code: String? = null
    var message: String? = null
}
