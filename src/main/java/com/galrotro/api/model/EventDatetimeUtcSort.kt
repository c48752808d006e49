/*
 * Sort orders by event UTC datetime; serializedName repeats each SerialName so the string is
 * available without the serializer.
 */
package com.galrotro.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class EventDatetimeUtcSort(@JvmField val serializedName: String) {
    @SerialName("event.datetime_utc.asc")
    ASCENDING("event.datetime_utc.asc"),

    @SerialName("event.datetime_utc.desc")
    DESCENDING("event.datetime_utc.desc"),
}
