/*
 * Maps the API's pricing strategy strings to enum entries, falling back to UNKNOWN for null or
 * unrecognized strings.
 */
package com.galrotro.domain.common.model.sales

import com.galrotro.domain.common.model.ApiEnum
import com.galrotro.domain.common.model.ApiEnumSerializer
import kotlinx.serialization.Serializable

@Serializable(with = PricingStrategyType.Companion.PricingStrategyTypeSerializer::class)
enum class PricingStrategyType(override val apiValue: String) : ApiEnum<BulkPricePerTicketMode> {
    STATIC(SerialNames.STATIC),
    AI_PRICER(SerialNames.AI_PRICER),
    UNKNOWN(SerialNames.UNKNOWN),
    ;

    companion object {

        /**
         * Hands getEnumForValue to the shared serializer as its string-to-entry lookup.
         */
        object PricingStrategyTypeSerializer :
            ApiEnumSerializer<PricingStrategyType>(PricingStrategyType::getEnumForValue, PricingStrategyType::class)

        /**
         * Exact, case-sensitive match: "ai_pricer" gives AI_PRICER, while "AI_PRICER" or null
         * gives UNKNOWN.
         */
        fun getEnumForValue(apiName: String?): PricingStrategyType {
            return entries.firstOrNull { it.apiValue == apiName } ?: UNKNOWN
        }

        /**
         * Values must stay distinct, since the lookup takes the first matching entry.
         */
        object SerialNames {
            const val STATIC = "static"
            const val AI_PRICER = "ai_pricer"
            const val UNKNOWN = "unknown"
        }
    }
}
