package com.belravel.wallet.core.data.transaction

import java.io.Serializable
import java.math.BigDecimal

/**
 * Transaction Line Item Response Model
 * @property   [id] line item identifier
 * @property   [title] item title
 * @property   [description] item description
 * @property   [quantity] number of items
 * @property   [unitAmount] amount per item
 * @property   [unitTaxAmount] amount in taxes per item
 * @property   [unitDiscountAmount] amount in discounts per item
 * @property   [totalAmount] total amount
 * @property   [totalTaxAmount] amount in taxes
 * @property   [totalDiscountAmount] amount in discounts
 * @property   [debit] transaction is debit
 * @property   [currencyCode] currency used in transaction
 */
class TransactionLineItem : Serializable {
    var id: String? = null
        private set
    var title: String? = null
        private set
    var description: String? = null
        private set
    /**
     * Quantity defaults to zero when it is absent, and setters are private, so fields are filled
     * only by deserialization.
     */
    var quantity = 0
        private set
    /**
     * Every amount is nullable, so callers must handle a missing value before doing arithmetic.
     */
    var unitAmount: BigDecimal? = null
        private set
    var unitTaxAmount: BigDecimal? = null
        private set
    var unitDiscountAmount: BigDecimal? = null
        private set
    var totalAmount: BigDecimal? = null
        private set
    var totalTaxAmount: BigDecimal? = null
        private set
    var totalDiscountAmount: BigDecimal? = null
        private set
    /**
     * Debit is nullable, so absent and explicit false can differ.
     */
    val debit: Boolean? = false
    /**
     * The currency defaults to USD.
     */
    val currencyCode: String = "USD"
}
