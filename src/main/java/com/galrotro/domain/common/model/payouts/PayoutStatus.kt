/*
 * Payout states whose toString returns the JSON wire name, so string output matches what the API
 * sends.
 */
package com.galrotro.domain.common.model.payouts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class PayoutStatus(@JvmField public val serializedName: String) {
    @SerialName("pending")
    PENDING("pending"),

    @SerialName("issued")
    ISSUED("issued");

    override fun toString() = serializedName
}
