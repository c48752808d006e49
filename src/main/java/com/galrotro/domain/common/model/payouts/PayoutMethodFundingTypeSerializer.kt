/*
 * Builds the funding type serializer from the shared nullable API enum serializer by passing it a
 * lookup by API value, the enum class and UNKNOWN.
 */
package com.galrotro.domain.common.model.payouts

import com.galrotro.domain.common.model.NullableApiEnumSerializer

/**
 * first throws when no entry has the given API value, and a null value finds UNKNOWN.
 */
object PayoutMethodFundingTypeSerializer :
    NullableApiEnumSerializer<PayoutMethodFundingType>({ apiValue -> PayoutMethodFundingType.values().first { it.apiValue == apiValue } }, PayoutMethodFundingType::class, PayoutMethodFundingType.UNKNOWN)
