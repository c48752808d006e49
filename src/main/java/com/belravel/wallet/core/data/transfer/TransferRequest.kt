/*
 * Serializable, mutable holder for transfer details; currency defaults to "USD" unless reassigned.
 */
package com.belravel.wallet.core.data.transfer

import java.io.Serializable
import java.math.BigDecimal

class TransferRequest: Serializable {
    var recipientName: String? = null
    var recipientEmail: String? = null
    var amount: BigDecimal? = null
    var currencyCode: String? = "USD"
}
