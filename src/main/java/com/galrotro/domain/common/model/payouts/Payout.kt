/*
 * Carries one payout's nullable, mutable status, amount and method, and can be passed as a
 * Parcelable or encoded with kotlinx.serialization.
 */
package com.galrotro.domain.common.model.payouts

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Encoding or decoding needs a contextual BigDecimal serializer registered for amount.
 */
@Parcelize
@Serializable
data class Payout(
    @JvmField var status: PayoutStatus?,
    @Contextual @JvmField var amount: BigDecimal?,
    @JvmField var method: PayoutMethod?
) : Parcelable
