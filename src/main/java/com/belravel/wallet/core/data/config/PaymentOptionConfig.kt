/*
 * Describes one payment option by joining an optional backend service, a list of payment gateways
 * that is empty by default, and optional metadata; Configuration holds a list of these.
 */
package com.belravel.wallet.core.data.config

import com.belravel.wallet.core.data.backendservice.BackendServiceObject
import com.belravel.wallet.core.data.paymentgateway.PaymentGatewayObject
import java.io.Serializable

class PaymentOptionConfig : Serializable {
    val backendService:BackendServiceObject?=null;

    val paymentGateways: List<PaymentGatewayObject> = listOf()
    val metaData:ConfigurationMetaData?=null
}
