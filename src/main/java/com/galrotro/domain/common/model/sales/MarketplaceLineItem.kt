/*
 * A marketplace line item with a currency, a unit price and a label, usable as a Parcelable and as
 * serialized data, keeping its role as raw text.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcelable
import com.galrotro.domain.common.model.core.CurrencyCode
import com.galrotro.domain.common.model.core.CurrencyCodeSerializer
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class MarketplaceLineItem(
    @SerialName("currency_code")
    @Serializable(with = CurrencyCodeSerializer::class)
    val currencyCode: CurrencyCode,
    @SerialName("role")
    val _role: String = "",
    @SerialName("unit_price")
    @Contextual
    @JvmField
    val unitPrice: BigDecimal,
    @JvmField
    val label: String
) : Parcelable {
    /**
     * Recomputed from _role on each access, so the parsed role is neither stored nor parcelled.
     */
    val role: LineItemRole
        get() = LineItemRole.parse(_role)
}
