/*
 * Error holder; the JSON "UserMessage" object fills mError, and WalletErrorUtils then copies its
 * title and message.
 */
package com.belravel.wallet.core.data.result

import com.google.gson.annotations.SerializedName

class APIError {
    var mTitle: String? = ""
    var mMessage: String? = ""
    @SerializedName("UserMessage")
    var mError: ErrorResponse? = null
    var mCode:Int = 0
}
