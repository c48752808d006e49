/*
 * Maps API entity-type strings to enum constants; the nested serializer, named in the
 * @Serializable annotation, decodes through getEnumForValue.
 */
package com.galrotro.domain.common.model.payouts

import com.galrotro.domain.common.model.ApiEnum
import com.galrotro.domain.common.model.ApiEnumSerializer

import kotlinx.serialization.Serializable

@Serializable(PayoutMethodEntityType.Companion.PayoutMethodEntityTypeSerializer::class)
enum class PayoutMethodEntityType constructor(override val apiValue: String) : ApiEnum<PayoutMethodEntityType> {
    INDIVIDUAL("individual"),
    BUSINESS("business"),
    UNKNOWN("unknown");

    companion object {
        // Values without a matching entry map to UNKNOWN
        fun getEnumForValue(apiName: String?): PayoutMethodEntityType {
            // Linear search comparing apiValue exactly and case-sensitively, so "Business" finds
            // no match and null never matches.
            return PayoutMethodEntityType.values().find { enum -> enum.apiValue == apiName }
                ?: UNKNOWN
        }

        /**
         * Passes the lookup function and enum class to the shared ApiEnumSerializer base.
         */
        object PayoutMethodEntityTypeSerializer : ApiEnumSerializer<PayoutMethodEntityType>(
            ::getEnumForValue,
            PayoutMethodEntityType::class
        )
    }
}
