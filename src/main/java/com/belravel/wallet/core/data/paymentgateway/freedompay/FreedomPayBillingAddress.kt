/*
 * A card's billing address for FreedomPay, held as nullable strings and passed between screens
 * through Java serialization.
 */
package com.belravel.wallet.core.data.paymentgateway.freedompay

import java.io.Serializable

class FreedomPayBillingAddress : Serializable {
    var street1: String? = null
    var street2: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var countryCode: String? = null
}
