/*
 * Serializable transfer result holding recipient name and email; both are read-only and start as
 * null.
 */
package com.belravel.wallet.core.data.transfer

import java.io.Serializable

class TransferResponse: Serializable {
    val recipientName: String? = null
    val recipientEmail: String? = null
}
