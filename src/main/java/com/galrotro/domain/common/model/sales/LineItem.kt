package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One priced entry of a price breakdown, with its role, label, unit price and quantity.
 */
@Parcelize
@Serializable
data class LineItem(
        @SerialName("total_price")
        var totalPrice: @Contextual BigDecimal? = null,

        @SerialName("role")
        val _role: String = "",

        var label: String? = null,

        @SerialName("unit_price")
        var unitPrice: @Contextual BigDecimal? = null,

        var quantity: Int = 0

) : Parcelable {

    /**
     * Parsed from the raw serialized "role" string on every read, not cached, so reassigning
     * nothing here keeps it consistent with _role; an empty or unknown string goes through
     * LineItemRole.parse.
     */
    val role: LineItemRole
        get() = LineItemRole.parse(_role)
}
