/*
 * Lists pricing types, and toString returns each value's serialized name, so string formatting
 * yields the wire value.
 */
package com.galrotro.domain.common.model.listing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PricingType(@JvmField val serializedName: String) {
    @SerialName("static")
    STATIC("static");

    override fun toString(): String {
        return serializedName
    }
}
