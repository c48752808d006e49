/*
 * Describes one payment gateway entry: a type string, optional metadata holding its key, and the
 * tender types tied to it. All of these are Serializable, so the whole object graph can be
 * serialized at once.
 */
package com.belravel.wallet.core.data.paymentgateway

import com.belravel.wallet.core.data.tendertype.TenderTypeObject
import java.io.Serializable

class PaymentGatewayObject : Serializable {
    
    /**
     * Declared val with an empty-string default, so Kotlin code can't change it after
     * construction.
     */
    val type: String = ""
    var metaData: PaymentGatewayMetaData? = null
        private set
    /**
     * The type allows null but the default is an empty list, so null here can only come from a
     * reflective write such as deserialization.
     */
    val tenderTypes: List<TenderTypeObject>? = emptyList<TenderTypeObject>()
}
