/*
 * Serializable transaction record read from JSON, with amounts, tender entries and metadata that
 * callers can read but not assign, plus transient state for showing it in a list.
 */
package com.belravel.wallet.core.data.transaction

import com.belravel.wallet.core.data.tendertype.TenderTypeObject

import java.io.Serializable
import java.math.BigDecimal

class Transaction : Serializable {
    /**
     * Java serialization skips transient fields, and so does Gson by default, so these display
     * values are never written out or read back.
     */
    @Transient
    var isExpanded = false

    @Suppress("PropertyName")
    @Transient
    var HEADER = "HEADER"

    @Suppress("PropertyName")
    @Transient
    var ITEM = "ITEM"

    @Suppress("PropertyName")
    @Transient
    var itemType = ITEM

    @Suppress("PropertyName")
    @Transient
    var headerTitle: String? = ""

    /**
     * With private setters, outside code can read these values but never change them after
     * deserialization.
     */
    var amount: BigDecimal? = null
        private set
    val currencyCode: String = "USD"
    var discountAmount: BigDecimal? = null
        private set
    val id = ""
    val backendService = ""
    var metaData: TransactionMetaData? = null
        private set
    var referenceId: String? = null
        private set
    var remainingAmount: BigDecimal? = null
        private set
    var subTotalAmount: BigDecimal? = null
        private set
    var taxAmount: BigDecimal? = null
        private set
    var timestamp: Long? = null
        private set
    val tenderTypes: List<TenderTypeObject> = emptyList()
    val location: String? = ""
}
