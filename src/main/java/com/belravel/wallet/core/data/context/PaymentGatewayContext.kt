/*
 * Open, serializable set of gateway credentials and settings, with nested contexts for uCom,
 * Shift4 and Google Pay that SerializedName maps to the JSON keys uCom, Shift4 and googlePay.
 * String fields default to empty and nested contexts to null, so absent keys leave those defaults
 * in place.
 */
package com.belravel.wallet.core.data.context

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class PaymentGatewayContext : Serializable {
    val clientToken: String = ""
    val tokenServiceUrl: String = ""
    val accessToken: String = ""
    val tokenType: String = ""
    val environment: String = ""

    @SerializedName("uCom")
    val uComContext: UComContext? = null

    @SerializedName("Shift4")
    val shift4Context: Shift4Context? = null

    @SerializedName("googlePay")
    val googlePayContext: GooglePayContext? = null

    val apiLoginId: String = ""
    val clientKey: String = ""
    val publicKey: String = ""
}
