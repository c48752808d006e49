package com.galrotro.api.model

import com.galrotro.domain.common.model.ApiEnum
import kotlinx.serialization.Serializable

@Serializable(with = PerformerPreferenceTypeSerializer::class)
enum class PerformerPreferenceType(override val apiValue: String) : ApiEnum<PerformerPreferenceType> {
    LIKE("like"),
    DISLIKE("dislike"),
    /**
     * NEUTRAL is the literal string "null", not a JSON null.
     */
    NEUTRAL("null"),

    ;

    companion object {
        /**
         * Returns a [PerformerPreferenceType] based on the value provided as a string.  If the value is not a
         * valid preference type, [PerformerPreferenceType.NEUTRAL] is returned.
         */
        fun getEnumForValue(value: String?): PerformerPreferenceType {
            // Both a null input and an unknown string fall back to NEUTRAL, so decoding never
            // fails on an unrecognised preference.
            return value?.let {
                values().find { it.apiValue == value }
            } ?: NEUTRAL
        }
    }
}
