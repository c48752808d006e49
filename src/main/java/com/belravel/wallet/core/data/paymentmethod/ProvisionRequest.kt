/*
 * Wraps one payment method so that Gson writes it under the JSON key "card".
 */
package com.belravel.wallet.core.data.paymentmethod

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ProvisionRequest(paymentMethod: PaymentMethod) : Serializable {
    @SerializedName("card")
    var provisionObject = paymentMethod
}
