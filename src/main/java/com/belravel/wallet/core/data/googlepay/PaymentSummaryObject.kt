/*
 * Holds a payment total and its line-item breakdown in one Serializable object, so both can travel
 * together through Java serialization.
 */
package com.belravel.wallet.core.data.googlepay

import java.io.Serializable
import java.math.BigDecimal

class PaymentSummaryObject : Serializable {

    /**
     * Null means no total has been set. BigDecimal keeps decimal amounts exact, so 0.10 plus 0.20
     * sums to exactly 0.30.
     */
    var totalAmount: BigDecimal? = null
    /**
     * Starts as an empty list rather than null, so callers can iterate it without a null check.
     */
    var paymentBreakDowns: List<PaymentBreakdown> = emptyList()
}
