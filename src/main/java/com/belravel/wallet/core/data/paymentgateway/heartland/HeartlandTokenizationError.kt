/*
 * Holds a Heartland tokenization error's message and type. Both have private setters, so outside
 * code can only read them.
 */
package com.belravel.wallet.core.data.paymentgateway.heartland

class HeartlandTokenizationError {
    var message: String? = null
        private set
    var type: String? = null
        private set
}
