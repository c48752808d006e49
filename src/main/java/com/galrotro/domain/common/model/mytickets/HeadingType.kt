/*
 * Maps heading strings from the API to enum values. Decoding goes through HeadingTypeSerializer.
 */
package com.galrotro.domain.common.model.mytickets

import com.galrotro.domain.common.model.NullableApiEnum
import kotlinx.serialization.Serializable

@Serializable(with = HeadingTypeSerializer::class)
public enum class HeadingType(override val apiValue: String?) : NullableApiEnum<HeadingType> {
    PAST_EVENTS("past_events"),
    UPCOMING_EVENTS("upcoming_events"),
    UNKNOWN(null),
    ;

    public companion object {
        /**
         * A null or unlisted string, such as "live", falls through to UNKNOWN.
         */
        public fun fromString(rawTypeString: String?): HeadingType = when (rawTypeString) {
            UPCOMING_EVENTS.apiValue -> UPCOMING_EVENTS
            PAST_EVENTS.apiValue -> PAST_EVENTS
            else -> UNKNOWN
        }
    }
}
