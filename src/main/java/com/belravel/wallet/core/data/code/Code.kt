/*
 * Describes a displayable code with its format and refresh and polling settings. isExpired is true
 * only when expirationTime is set and the current epoch millis exceed it, so expirationTime 1000
 * at time 1500 gives true.
 */
package com.belravel.wallet.core.data.code

import java.io.Serializable

class Code : Serializable {
    val code: String = ""
    val codeFormat: String=CodeFormatType.QR_CODE.name;
    val requiresRefresh = false
    val refreshFrequency: Long? = 0;
    val requiresPolling = false

    /**
     * The initializer copies refreshFrequency's default, so both start at 0.
     */
    val pollingFrequency:Long?=refreshFrequency;
    val expirationTime: Long? = null

    val isExpired: Boolean
        get() = expirationTime != null && System.currentTimeMillis() > expirationTime
}
