/*
 * Maps every String? value, null too, to FulfillmentDefault's serializer, making it the one
 * strategy handed out for Fulfillment.
 */
package com.galrotro.android.json

import com.galrotro.api.model.checkout.Fulfillment
import com.galrotro.api.model.checkout.FulfillmentDefault
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x3x1 :
    (String?) -> DeserializationStrategy<Fulfillment> by { FulfillmentDefault.serializer() }
