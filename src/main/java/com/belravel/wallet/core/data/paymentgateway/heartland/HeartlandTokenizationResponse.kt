/*
 * Maps a Heartland tokenization response onto Kotlin properties, with @SerializedName tying each
 * JSON key to a property name. postalCode is the only property with a public setter. Because it is
 * transient, Java serialization and Gson both skip it, so the app sets it itself after parsing.
 */
package com.belravel.wallet.core.data.paymentgateway.heartland

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HeartlandTokenizationResponse : Serializable {

    /**
     * The JSON key "object" is a Kotlin keyword, so the property is named objectType instead.
     */
    @SerializedName("object")
    var objectType: String? = null
        private set
    /**
     * Transient keeps this value out of both serialized output and parsing. Its public setter lets
     * callers attach it afterward.
     */
    @Transient
    var postalCode: String? = null
        set(value) { field = value }
    @SerializedName("token_value")
    var tokenValue: String? = null
        private set
    @SerializedName("token_type")
    var tokenType: String? = null
        private set
    @SerializedName("token_expire")
    var tokenExpire: String? = null
        private set
    /**
     * The JSON "card" object is stored here under the name paymentMethod.
     */
    @SerializedName("card")
    var paymentMethod: HeartlandPaymentMethod? = null
        private set
}
