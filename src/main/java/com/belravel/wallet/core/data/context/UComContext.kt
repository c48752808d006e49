/*
 * Holds the uCom tokenization base URL, API key, OAuth token, public key and a customer ID, all
 * empty by default.
 */
package com.belravel.wallet.core.data.context

import java.io.Serializable

class UComContext : Serializable {

    val tokenizationBaseUrl:String=""
    val tokenizationApiKey:String=""
    val customerId:String=""
    val tokenizationOAuthToken:String=""
    val tokenizationPublicKey:String=""
}
