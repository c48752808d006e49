/*
 * Maps wire strings to BarcodeType by exact serializedName match; the lookup lambda yields null
 * for unknown strings.
 */
package com.galrotro.domain.common.model.tickets

import com.galrotro.domain.common.model.NullableApiEnumSerializer

object BarcodeTypeSerializer : NullableApiEnumSerializer<BarcodeType>(
    { value -> BarcodeType.values().firstOrNull { it.serializedName == value } },
    BarcodeType::class,
    BarcodeType.QRCODE,
)
