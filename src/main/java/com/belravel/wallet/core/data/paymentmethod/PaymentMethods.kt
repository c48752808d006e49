/*
 * Wraps a list of payment methods with a shared amount, currency, authorization mode, refresh
 * settings and metadata.
 */
package com.belravel.wallet.core.data.paymentmethod

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

class PaymentMethods : Serializable {

    val authorization: String = PaymentMethodAuthorization.STATE.name
    val metaData: PaymentMethodsMetaData? = null
    /**
     * Gson reads and writes this list under the JSON key "cards".
     */
    @SerializedName("cards")
    var paymentMethods: List<PaymentMethod>? = emptyList()

    var amount: BigDecimal? = null
    var currencyCode: String? = "USD"
    val requiresRefresh: Boolean = false
    val refreshFrequency: Long? = 0

}
