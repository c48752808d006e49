package com.belravel.wallet.core.data.googlepay

import java.io.Serializable
import java.math.BigDecimal

/**
 * One line of a payment summary: what part of the total a tender pays.
 */
class PaymentBreakdown : Serializable {
    var label: String? = null
    var amount: BigDecimal? = null
}
