package com.galrotro.domain.common.model.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A kind of payout method as the picker shows it before one exists: its name, description, icon
 * and funding type.
 */
@Parcelize
@Serializable
data class PayoutMethodViewData(
    @SerialName("display_name")
    val displayName: String? = null,
    val description: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    val type: PayoutMethodFundingType = PayoutMethodFundingType.UNKNOWN,
) : Parcelable
