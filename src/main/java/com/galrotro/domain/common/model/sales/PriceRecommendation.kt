/*
 * Pairs an optional status with an optional price, both serializable and parcelable.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PriceRecommendation(
    @JvmField var status: PriceRecommendationStatus?,
    @Contextual @JvmField var price: BigDecimal?,
) : Parcelable
