package com.galrotro.domain.common.model.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The business that owns a business payout method.
 */
@Parcelize
@Serializable
data class PayoutBusinessInfoResponse(
    val name: String? = null,
    @SerialName("tax_id")
    val taxId: String? = null,
    val address: PayoutMethodAddress? = null,
) : Parcelable
