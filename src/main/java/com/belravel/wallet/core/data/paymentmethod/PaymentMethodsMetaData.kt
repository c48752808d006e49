/*
 * List-level metadata holding the maximum number of cards allowed, which defaults to 0.
 */
package com.belravel.wallet.core.data.paymentmethod

import java.io.Serializable

class PaymentMethodsMetaData : Serializable {
    val maxCardsAllowed: Int? = 0
}
