package com.galrotro.domain.common.model.payouts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A kind of payout method the user may still add.
 */
@Parcelize
@Serializable
data class PayoutCreatablePayoutMethod(
    @SerialName("funding_type")
    val fundingType: PayoutMethodFundingType = PayoutMethodFundingType.UNKNOWN,
) : Parcelable
