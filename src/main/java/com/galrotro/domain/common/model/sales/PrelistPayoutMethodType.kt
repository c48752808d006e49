/*
 * Describes one eligible payout method decoded from JSON: its country code, currency, display
 * name, id and funding type.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import com.galrotro.domain.common.model.core.Currency
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingTypeSerializer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All five properties are non-null with no defaults, so decoding fails if any key is absent. The
 * type field is read and written by PayoutMethodFundingTypeSerializer, not the type's default
 * serializer.
 */
@Parcelize
@Serializable
data class PrelistPayoutMethodType(
    @SerialName("country_code")
    val countryCode: String,
    @SerialName("currency")
    val currency: Currency,
    @SerialName("display_name")
    val displayName: String,
    @SerialName("id")
    val id: String,
    @SerialName("type")
    @Serializable(with = PayoutMethodFundingTypeSerializer::class)
    val type: PayoutMethodFundingType,
) : Parcelable
