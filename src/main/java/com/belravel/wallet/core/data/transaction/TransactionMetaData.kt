/*
 * Serializable holder for an optional display text that callers can read but not set.
 */
package com.belravel.wallet.core.data.transaction

import java.io.Serializable

class TransactionMetaData : Serializable {
    var displayText: String? = null
        private set
}
