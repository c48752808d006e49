/*
 * Holds a UCom tokenization result as provider, type and id strings, all null until set. There are
 * no @SerializedName annotations, so under Gson's default naming the JSON keys match the property
 * names.
 */
package com.belravel.wallet.core.data.paymentgateway.ucom

class UComTokenizationResponseToken() {
    var tokenProvider: String? = null
    var tokenType: String? = null
    var tokenId: String? = null
}
