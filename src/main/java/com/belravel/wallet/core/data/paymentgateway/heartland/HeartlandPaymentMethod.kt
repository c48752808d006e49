/*
 * Card fields that Gson writes under the gateway's snake_case names.
 */
package com.belravel.wallet.core.data.paymentgateway.heartland

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The card of a Heartland tokenization request and response.
 */
class HeartlandPaymentMethod : Serializable {
    @SerializedName("number")
    var cardNumber: String? = null
    @SerializedName("cvc")
    var cvc: String? = null
    @SerializedName("exp_month")
    var expiryMonth: String? = null
    @SerializedName("exp_year")
    var expiryYear: String? = null
    /**
     * Transient, so Gson and Java serialization both skip it: the postal code stays on the object
     * but never reaches the request body.
     */
    @Transient
    var postalCode: String? = null
}
