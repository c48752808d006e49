/*
 * The String? argument is unused; the result is always PurchaseProduct.ReturnPolicy.DontShow's
 * serializer, typed for PurchaseProduct.ReturnPolicy.
 */
package com.galrotro.android.json

import com.galrotro.api.model.checkout.PurchaseProduct
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x22x1 :
    (String?) -> DeserializationStrategy<PurchaseProduct.ReturnPolicy> by { PurchaseProduct.ReturnPolicy.DontShow.serializer() }
