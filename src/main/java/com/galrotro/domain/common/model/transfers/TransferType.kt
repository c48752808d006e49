/*
 * Lists the states a ticket transfer can be in; each is decoded from a lowercase JSON string.
 */
package com.galrotro.domain.common.model.transfers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a ticket transfer stands.
 */
@Serializable
enum class TransferType {
    @SerialName("pending")
    PENDING,

    @SerialName("accepted")
    ACCEPTED,

    @SerialName("declined")
    DECLINED,

    /**
     * Decoding expects exactly the spelling "canceled".
     */
    @SerialName("canceled")
    CANCELED,

    @SerialName("expired")
    EXPIRED,
}
