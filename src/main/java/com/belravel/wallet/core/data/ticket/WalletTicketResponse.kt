/*
 * Gson-mapped wallet ticket reply, where SerializedName binds each JSON key to a prefixed
 * property, and keys missing from the JSON leave the zero or empty defaults.
 */
package com.belravel.wallet.core.data.ticket

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Wallet Ticket Response Model
 */
class WalletTicketResponse : Serializable {
    @SerializedName("ExpireTime")
    var walletExpireTime = 0L

    @SerializedName("IssueTime")
    var walletIssueTime = 0L

    @SerializedName("ValidSpan")
    var walletValidSpan = 0L

    @SerializedName("Ticket")
    var walletTicket = ""
}
