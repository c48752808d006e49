/*
 * Google Pay settings, with the availability request data kept in a private field that is read
 * through isAvailableRequestData().
 */
package com.belravel.wallet.core.data.context

import java.io.Serializable

class GooglePayContext : Serializable {

    val environment: String = ""
    private val isAvailableRequestData: String ="";
    val paymentData: String = ""

    fun isAvailableRequestData(): String {
    return isAvailableRequestData
    }
}
