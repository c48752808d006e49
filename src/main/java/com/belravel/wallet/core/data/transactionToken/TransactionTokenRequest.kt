package com.belravel.wallet.core.data.transactionToken

import com.google.gson.annotations.SerializedName
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import java.io.Serializable
import java.math.BigDecimal

/**
 * Asks for a transaction token for an amount paid with the given payment methods.
 */
class TransactionTokenRequest : Serializable {
    var amount: BigDecimal? = null
    @SerializedName("cards")
    var paymentMethodList: List<PaymentMethod>? = null
}
