/*
 * Wraps a FreedomPay tokenization failure as an overall message plus an optional array of
 * individual coded errors.
 */
package com.belravel.wallet.core.data.paymentgateway.freedompay

import java.io.Serializable

class TokenizationErrors : Serializable {
    val message: String? = ""
    /**
     * Readable only from outside the class. Null means no error entries were supplied, which
     * differs from an empty array.
     */
    var errors: Array<TokentizationError>? = null
        private set
}
