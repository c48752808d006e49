package com.belravel.wallet.core.data.transaction

import com.belravel.wallet.core.data.tendertype.TenderTypeObject

import java.io.Serializable

/**
 * Transaction Item Details Response Model
 * @property   [transactionId] identifier of the transaction
 * @property   [lineItems] transaction line items
 * @property   [tenderTypes] tender types used for payment
 */
class TransactionItemDetails : Serializable  {
    /**
     * Null means the response carried no identifier.
     */
    var transactionId: String? = null
        private set
    /**
     * Both lists default to empty, so callers can iterate without null checks.
     */
    val lineItems: List<TransactionLineItem> = emptyList()
    val tenderTypes: List<TenderTypeObject> = emptyList()
}
