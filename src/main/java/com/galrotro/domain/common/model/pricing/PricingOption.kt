/*
 * Lists two pricing options, each tied to a serialized string, with a lookup back from that
 * string.
 */
package com.galrotro.domain.common.model.pricing

public enum class PricingOption(public val serializedName: String) {
    BASE("base"),
    AIP("aip"),
    ;

    public companion object {
        /**
         * Matches only exact strings, so unknown or differently cased input gives null.
         */
        public fun fromSerializedName(serializedName: String): PricingOption? = when (serializedName) {
            AIP.serializedName -> AIP
            BASE.serializedName -> BASE
            else -> null
        }
    }
}
