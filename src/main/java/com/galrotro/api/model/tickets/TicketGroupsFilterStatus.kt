/*
 * Lists the ticket group filter statuses, each carrying a serializedName equal to its JSON
 * @SerialName, so the same string serves serialization and any code that reads serializedName
 * directly.
 */
package com.galrotro.api.model.tickets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TicketGroupsFilterStatus(val serializedName: String) {
    @SerialName("purchase")
    PURCHASE("purchase"),
    @SerialName("user_ingestion")
    USER_INGESTION("user_ingestion"),

    @SerialName("accepted")
    ACCEPTED("accepted"),
    @SerialName("bought")
    BOUGHT("bought"),
    @SerialName("transfer")
    TRANSFER("transfer"),

    @SerialName("user_listing")
    USER_LISTING("user_listing"),
    @SerialName("sent")
    SENT("sent"),
    @SerialName("sold")
    SOLD("sold")
}
