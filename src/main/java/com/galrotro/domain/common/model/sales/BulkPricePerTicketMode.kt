/*
 * Maps API string values to three pricing modes; the serializer decodes through getEnumForValue,
 * so an unrecognised string becomes UNKNOWN instead of failing.
 */
package com.galrotro.domain.common.model.sales

import com.galrotro.domain.common.model.ApiEnum
import com.galrotro.domain.common.model.ApiEnumSerializer
import kotlinx.serialization.Serializable

@Serializable(
    with = BulkPricePerTicketMode.Companion.BulkPricePerTicketModeSerializer::class,
)
enum class BulkPricePerTicketMode(
    override val apiValue: String,
) : ApiEnum<BulkPricePerTicketMode> {
    PAYOUT_AMOUNT(SerialNames.PAYOUT_AMOUNT),
    BASE_PRICE(SerialNames.BASE_PRICE),
    UNKNOWN(SerialNames.UNKNOWN),
    ;

    companion object {
        object BulkPricePerTicketModeSerializer : ApiEnumSerializer<BulkPricePerTicketMode>(
            BulkPricePerTicketMode::getEnumForValue,
            BulkPricePerTicketMode::class,
        )

        /**
         * Case-sensitive linear scan over entries; null or unmatched input returns UNKNOWN, e.g.
         * "base-price" gives BASE_PRICE but "Base-Price" gives UNKNOWN.
         */
        fun getEnumForValue(apiName: String?): BulkPricePerTicketMode {
            for (value in entries) {
                if (value.apiValue == apiName) return value
            }
            return UNKNOWN
        }

        private object SerialNames {
            const val PAYOUT_AMOUNT = "payout-amount"
            const val BASE_PRICE = "base-price"
            const val UNKNOWN = "unknown"
        }
    }
}
