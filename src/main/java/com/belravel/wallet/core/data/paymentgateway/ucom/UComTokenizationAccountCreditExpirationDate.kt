package com.belravel.wallet.core.data.paymentgateway.ucom

import com.google.gson.annotations.SerializedName

/**
 * Expiry month and year of a credit account, each sent encrypted.
 */
class UComTokenizationAccountCreditExpirationDate {
    @SerializedName("month")
    var month: String? = null
    @SerializedName("year")
    var year: String? = null
}
