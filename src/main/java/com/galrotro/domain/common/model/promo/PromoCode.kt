/*
 * PromoCode is decoded from JSON and parcelled through @Parcelize. discount is @Contextual, so the
 * Json instance must have a contextual serializer for BigDecimal registered. Every field is
 * optional, so a missing field decodes as null.
 */
package com.galrotro.domain.common.model.promo

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A discount that can be applied at checkout.
 */
@Parcelize
@Serializable
data class PromoCode(
    val id: String? = null,
    val code: String? = null,
    @SerialName("discount_type")
    val discountType: DiscountType? = null,
    @Contextual
    val discount: BigDecimal? = null,
) : Parcelable {
    companion object {
        /**
         * Maps the lowercase wire strings "percent" and "amount" onto these constants.
         */
        @Serializable
        enum class DiscountType {
            @SerialName("percent")
            PERCENT,

            @SerialName("amount")
            AMOUNT,
        }
    }
}
