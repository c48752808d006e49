/*
 * Holds the requested token type for a UCom reference token under the JSON key tokenType.
 */
package com.belravel.wallet.core.data.paymentgateway.ucom

import com.google.gson.annotations.SerializedName

class UComTokenizationReferenceToken {
    
    @SerializedName("tokenType")
    var tokenType: String? = null
}
