/*
 * Pairs a payout funding type with its currency, as a value that can be serialized and passed in
 * Android parcels.
 */
package com.galrotro.domain.common.model.payouts

import android.os.Parcelable
import com.galrotro.domain.common.model.core.Currency
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PayoutMethodFunding(
    val type: PayoutMethodFundingType,
    val currency: Currency,
) : Parcelable
