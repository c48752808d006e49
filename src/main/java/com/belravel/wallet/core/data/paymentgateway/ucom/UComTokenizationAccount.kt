/*
 * Describes a UCom account to tokenize: a type string plus credit and prepaid detail objects, each
 * nested under its own JSON key and possibly null.
 */
package com.belravel.wallet.core.data.paymentgateway.ucom

import com.google.gson.annotations.SerializedName

class UComTokenizationAccount {
    @SerializedName("type")
    var type: String? = null
    @SerializedName("credit")
    var credit: UComTokenizationAccountCredit? = null
    @SerializedName("prepaid")
    var prepaid: UComTokenizationAccountPrepaid? = null
}
