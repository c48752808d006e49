package com.galrotro.api.model.response

import android.os.Parcelable
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payment method that was added, updated or re-vaulted.
 */
@Parcelize
@Serializable
public data class PaymentMethodResponse(
    var meta: Meta? = null,
    @SerialName("payment_method")
    var paymentMethod: PaymentMethod? = null,
) : Parcelable
