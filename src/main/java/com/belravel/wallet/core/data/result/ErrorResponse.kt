package com.belravel.wallet.core.data.result

import com.google.gson.annotations.SerializedName

/**
 * Field names map to capitalised JSON keys, as in the sample below.
 */
class ErrorResponse {

    //{"UserMessage":{"Title":"Payment Method Error","Content":"Payment Method not found"}}
    @SerializedName("Title")
    var title: String = ""

    @SerializedName("Content")
    var message: String = ""

}
