/*
 * Maps the API's split-option strings to enum constants and back. Each constant carries its wire
 * string, and the serializer object is given getEnumForValue plus the enum class to decode with.
 * An unrecognised string decodes to UNKNOWN instead of failing.
 */
package com.galrotro.domain.common.model.sales

import com.galrotro.domain.common.model.ApiEnum
import com.galrotro.domain.common.model.ApiEnumSerializer
import kotlinx.serialization.Serializable

@Serializable(with = SplitOptionType.Companion.SplitOptionTypeSerializer::class)
enum class SplitOptionType(
    override val apiValue: String
) : ApiEnum<SplitOptionType> {
    ALL_BUT_ONE(
        apiValue = SerialNames.ALL_BUT_ONE
    ),
    ANY(
        apiValue = SerialNames.ANY
    ),
    ALL_ONLY(
        apiValue = SerialNames.ALL_ONLY
    ),
    UNKNOWN(
        apiValue = SerialNames.UNKNOWN
    );

    companion object {
        /**
         * The wire strings live in one place so that each constant and any other reader share the
         * exact same text.
         */
        private object SerialNames {
            const val ALL_BUT_ONE = "all_but_one"
            const val ANY = "any"
            const val ALL_ONLY = "all_only"
            const val UNKNOWN = "unknown"
        }

        object SplitOptionTypeSerializer : ApiEnumSerializer<SplitOptionType>(
            ::getEnumForValue,
            SplitOptionType::class
        )

        /* -------------------------------------------------------------------------------------------------------------
         * Section :: Get Enum For Value
         * ---------------------------------------------------------------------------------------------------------- */

        /**
         * Returns the [SplitOptionType] for the given [apiName], or [UNKNOWN] if no match is found.
         *
         * @return the corresponding [SplitOptionType] value
         */
        fun getEnumForValue(apiName: String): SplitOptionType {
            /**
             * Linear scan with a case-sensitive match, returning the first hit: "any" gives ANY,
             * but "ANY" or "" fall through to UNKNOWN.
             */
            for (value in SplitOptionType.entries) {
                if (value.apiValue == apiName) {
                    return value
                }
            }

            /**
             * Also reached for the literal "unknown", so both paths yield the same constant.
             */
            return UNKNOWN
        }
    }
}
