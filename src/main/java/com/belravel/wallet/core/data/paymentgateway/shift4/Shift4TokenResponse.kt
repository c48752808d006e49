/*
 * Reads a Shift4 i4go token response, mapping each i4go_-prefixed JSON key to a shorter property.
 * Every setter is private, so after parsing the object is read-only to other code.
 */
package com.belravel.wallet.core.data.paymentgateway.shift4

import com.google.gson.annotations.SerializedName

class Shift4TokenResponse {

    @SerializedName("i4go_uniqueid")
    var uniqueId: String? = null
        private set
    @SerializedName("i4go_response")
    var response: String? = null
        private set
    /**
     * An Int defaulting to 0, so a missing code looks the same as a code of 0.
     */
    @SerializedName("i4go_responsecode")
    var responseCode: Int = 0
        private set
    @SerializedName("i4go_responsetext")
    var responseText: String? = null
        private set
    @SerializedName("i4go_cardtype")
    var cardType: String? = null
        private set
    /**
     * Month and year arrive as integers and stay 0 when absent.
     */
    @SerializedName("i4go_expirationmonth")
    var expiryMonth: Int = 0
        private set
    @SerializedName("i4go_expirationyear")
    var expiryYear: Int = 0
        private set
}
