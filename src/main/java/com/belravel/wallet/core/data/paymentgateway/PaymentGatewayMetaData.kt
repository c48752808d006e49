/*
 * Carries a single gateway key as Serializable metadata for a payment gateway entry.
 */
package com.belravel.wallet.core.data.paymentgateway

import java.io.Serializable

class PaymentGatewayMetaData : Serializable {
    
    /**
     * Readable everywhere but writable only inside this class. It stays null unless the class or
     * reflective deserialization writes the backing field.
     */
    var key: String? = null
        private set (value) { field = value }
}
