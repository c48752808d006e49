package com.belravel.wallet.core.data.ticket

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.HashMap

/**
 * Wallet Ticket Request Model
 * @property   [wadjet] request data to obtain the wallet ticket
 */
class WalletTicketRequest(authToken: String?) : Serializable {
    /**
     * The JSON key is capitalised, and the outgoing body is {"Wadjet": {"Ticket": authToken}}.
     */
    @SerializedName("Wadjet")
    var wadjet: HashMap<String, String?> = HashMap()

    /**
     * The auth token is placed in the map at construction, so every request carries it.
     */
    init {
        wadjet["Ticket"] = authToken
    }
}
