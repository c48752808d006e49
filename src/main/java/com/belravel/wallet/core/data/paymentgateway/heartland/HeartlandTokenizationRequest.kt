/*
 * The Gson body of a Heartland tokenization call, with the card nested under "card".
 */
package com.belravel.wallet.core.data.paymentgateway.heartland

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HeartlandTokenizationRequest : Serializable {
    /**
     * Defaults to "token" and is sent under the key "object".
     */
    @SerializedName("object")
    var objectType: String = "token"
    @SerializedName("token_type")
    var tokenType: String? = null
    @SerializedName("card")
    var paymentMethod: HeartlandPaymentMethod? = null
}
