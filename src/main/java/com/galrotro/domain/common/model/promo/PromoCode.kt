package com.galrotro.domain.common.model.promo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A discount offered at checkout (the API's `available_discounts`), carried by payment and promo code
 * responses.
 */
@Parcelize
@Serializable
class PromoCode() : Parcelable {
    companion object {
        /**
         * How a discount is counted (a user's referral bonus carries it as `discount_type`).
         */
        @Serializable
        enum class DiscountType
    }
}
