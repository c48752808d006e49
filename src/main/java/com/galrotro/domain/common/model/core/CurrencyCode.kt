package com.galrotro.domain.common.model.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * This enum contains the currency codes supported by the client.
 *
 * Codes that are not known are represented by the [UNSUPPORTED] value.
 */
@Parcelize
@Serializable(with = CurrencyCodeSerializer::class)
enum class CurrencyCode(val code: String?, internal val alternates: List<String>) : Parcelable {
    /**
     * Lookup tries code first, then alternates, so lowercase "usd" also decodes to USD.
     */
    USD("USD", listOf("usd")),
    CAD("CAD", listOf("cad")),

    /**
     * An unknown/unsupported currency was received.
     */
    UNSUPPORTED(null, listOf()),
}
