/*
 * Links each performer ingestion service to its lowercase API string and a separate log name, and
 * uses a custom serializer for JSON.
 */
package com.galrotro.api.model.performeringestion

import com.galrotro.domain.common.model.NullableApiEnum
import kotlinx.serialization.Serializable

@Serializable(PerformerIngestionServiceSerializer::class)
public enum class PerformerIngestionService(public val logName: String, override val apiValue: String?) : NullableApiEnum<PerformerIngestionService> {
    SPOTIFY("Spotify", "spotify"),
    FACEBOOK("Facebook", "facebook"),
    ITUNES("iTunes", "itunes"),
    UNKNOWN("Unknown", null),

    ;

    public companion object {
        /**
         * The match is exact and case-sensitive, so null, "Spotify" or any unlisted value resolves
         * to UNKNOWN.
         */
        public fun fromApiValue(apiValue: String?): PerformerIngestionService = values().find { it.apiValue == apiValue } ?: UNKNOWN
    }
}
