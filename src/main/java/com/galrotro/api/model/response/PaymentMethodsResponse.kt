package com.galrotro.api.model.response

import android.os.Parcelable
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's saved payment methods.
 */
@Parcelize
@Serializable
public data class PaymentMethodsResponse(
    var meta: Meta? = null,
    @SerialName("payment_methods")
    var paymentMethods: List<PaymentMethod>? = null,
) : Parcelable
