/*
 * Carries credit-card fields for a UCom tokenization account. Each field is bound to the JSON key
 * of the same name and stays null until set.
 */
package com.belravel.wallet.core.data.paymentgateway.ucom

import com.google.gson.annotations.SerializedName

class UComTokenizationAccountCredit() {
    
    @SerializedName("cardNumber")
    var cardNumber: String? = null
    @SerializedName("nameOnCard")
    var nameOnCard: String? = null
    @SerializedName("securityCode")
    var securityCode: String? = null
    /**
     * The expiry is a nested object rather than a single string.
     */
    @SerializedName("expiryDate")
    var expiryDate: UComTokenizationAccountCreditExpirationDate? = null
    @SerializedName("cardType")
    var cardType: String? = null
}
