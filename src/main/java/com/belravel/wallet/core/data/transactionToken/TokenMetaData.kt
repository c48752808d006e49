/*
 * Serializable token metadata with payment methods, service and user ids, authorized amount and
 * time bounds, which callers can read but mostly not assign.
 */
package com.belravel.wallet.core.data.transactionToken

import com.google.gson.annotations.SerializedName
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod

import java.io.Serializable
import java.math.BigDecimal

/**
 * meta data contained in the Transaction Token Response
 */
class TokenMetaData : Serializable {
    /**
     * Filled from the JSON key cards, and an empty list when that key is absent.
     */
    @SerializedName("cards")
    val paymentMethodList: List<PaymentMethod> = emptyList()

    var serviceId: String? = null
        private set
    val userId: String = ""
    var authorizedAmount: BigDecimal? = null
        private set
    val generatedTime: Long? = 0
    val expirationTime: Long? = 0
    var transactionId: String? = null
        private set
}
