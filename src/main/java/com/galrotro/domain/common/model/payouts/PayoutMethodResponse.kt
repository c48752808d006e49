package com.galrotro.domain.common.model.payouts

import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payout method that was created or updated.
 */
@Parcelize
@Serializable
data class PayoutMethodResponse(
    val meta: Meta? = null,
    @SerialName("payout_method")
    val payoutMethod: PayoutMethod,
) : Parcelable
