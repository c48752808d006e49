/*
 * Lists the ingestion states, each holding the same lowercase string as its serial name.
 */
package com.galrotro.domain.common.model.tickets.ingestions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class TicketIngestionStatusType(@JvmField public val serializedName: String) {
    @SerialName(value = "pending")
    PENDING("pending"),

    @SerialName(value = "processing")
    PROCESSING("processing"),

    @SerialName(value = "success")
    SUCCESS("success"),

    @SerialName(value = "failed")
    FAILED("failed"),

    @SerialName(value = "purgatory")
    PURGATORY("purgatory"),

    @SerialName(value = "condemned")
    CONDEMNED("condemned");

    /**
     * Returns the serialized name, so string templates and logs show the encoded value; for
     * example, FAILED prints as failed.
     */
    override fun toString(): String {
        return serializedName
    }
}
