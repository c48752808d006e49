/*
 * Top-level configuration holding an optional root code setup plus payment options, which Gson
 * fills from the JSON key paymentMethods.
 */
package com.belravel.wallet.core.data.config

import com.google.gson.annotations.SerializedName
import com.belravel.wallet.core.data.code.CodeConfig
import java.io.Serializable

class Configuration : Serializable {

    val rootCode: CodeConfig? = null
    @SerializedName("paymentMethods")
    val paymentOptions: List<PaymentOptionConfig> = listOf()
}
