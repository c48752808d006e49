/*
 * Holds SDK setup values; initialize reads only appID and baseURL from it, and an empty baseURL
 * means no API helper is created.
 */
package com.belravel.wallet.core.data

class SDKConfig {
    val showTransactionDetail:Boolean=true
    val codeLabel: String? = null
    val primaryColor: String? = null
    val primaryTextColor: String? = null
    val secondaryColor: String? = null
    val secondaryTextColor: String? = null
    val adsAppId: String? = null
    val adsBaseURL: String? = null
    val baseURL: String = ""
    val appID:String=""
}
