package com.galrotro.api.model.checkout

import com.galrotro.domain.common.model.NullableApiEnumSerializer

/**
 * A status this version does not know (or null) decodes as UNSUPPORTED.
 */
object OrderStatusSerializer : NullableApiEnumSerializer<PurchaseStatus.OrderStatus>(
    { value -> PurchaseStatus.OrderStatus.values().firstOrNull { it.apiValue == value } },
    clazz = PurchaseStatus.OrderStatus::class,
    PurchaseStatus.OrderStatus.UNSUPPORTED,
)
