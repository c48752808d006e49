package com.belravel.wallet.core.data.transaction

import java.io.Serializable

/**
 * Transactions Response Model
 * @property   [transactions] list of transactions
 */
class Transactions : Serializable {
    /**
     * This defaults to an empty list when the response has no transactions.
     */
    val transactions: List<Transaction> = emptyList()
}
