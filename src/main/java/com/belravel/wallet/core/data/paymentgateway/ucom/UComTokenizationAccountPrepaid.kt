package com.belravel.wallet.core.data.paymentgateway.ucom

import com.google.gson.annotations.SerializedName

/**
 * The prepaid (gift card) account of a tokenization request; Gson leaves null fields out.
 */
class UComTokenizationAccountPrepaid {
    @SerializedName("cardNumber")
    var cardNumber: String? = null
    @SerializedName("cardSubType")
    var cardSubType: String? = null
}
