/*
 * Names the two ticket-group timeframes, where SerialName and serializedName hold the same text.
 */
package com.galrotro.api.model.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TicketGroupsTimeframe(val serializedName: String) {
    @SerialName("upcoming")
    UPCOMING("upcoming"),

    @SerialName("past")
    PAST("past")
}
