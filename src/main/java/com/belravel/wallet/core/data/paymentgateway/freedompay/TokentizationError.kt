/*
 * Models one tokenization error as a nullable numeric code and message, which default to 0 and "".
 */
package com.belravel.wallet.core.data.paymentgateway.freedompay

import java.io.Serializable

class TokentizationError() : Serializable {
    val code: Int? = 0
    val message: String? = ""
}
