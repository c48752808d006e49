/*
 * Maps a serialized string to one of three known price-per-ticket modes, or to Unknown holding the
 * raw string, so unrecognised values keep their text through serializedName.
 */
package com.galrotro.domain.common.model.sales

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public sealed class PricePerTicketMode(@JvmField public val serializedName: String) {

    public object BasePrice : PricePerTicketMode("base-price")

    public object PayoutAmount : PricePerTicketMode("payout-amount")

    public object ShownPrice : PricePerTicketMode("selling-price")

    public class Unknown(serializedName: String) : PricePerTicketMode(serializedName)

    public companion object {

        @JvmStatic
        public fun fromSerializedName(serializedName: String?): PricePerTicketMode {
            // A null input matches no known name and becomes Unknown with an empty name; each
            // Unknown result is a new instance.
            return when (serializedName) {
                PayoutAmount.serializedName -> PayoutAmount
                ShownPrice.serializedName -> ShownPrice
                BasePrice.serializedName -> BasePrice
                else -> Unknown(serializedName.orEmpty())
            }
        }
    }
}
