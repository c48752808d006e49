/*
 * Forms the top-level UCom tokenization request body: a reference token, a customer id and the
 * account to tokenize, each under its own JSON key.
 */
package com.belravel.wallet.core.data.paymentgateway.ucom

import com.google.gson.annotations.SerializedName

class UComTokenizationRequest {
    
    @SerializedName("referenceToken")
    var referenceToken: UComTokenizationReferenceToken? = null
    /**
     * With Gson's default settings, null fields are left out of the JSON, so an unset id is
     * omitted.
     */
    @SerializedName("fdCustomerId")
    var fdCustomerId: String? = null
    @SerializedName("account")
    var account: UComTokenizationAccount? = null
}
