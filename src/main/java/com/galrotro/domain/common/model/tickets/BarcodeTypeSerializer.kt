package com.galrotro.domain.common.model.tickets

import com.galrotro.domain.common.model.NullableApiEnumSerializer

/**
 * An unmatched string makes the transformer return null; the serializer is given QRCODE as its
 * default.
 */
object BarcodeTypeSerializer : NullableApiEnumSerializer<BarcodeType>(
    transformer = { value -> BarcodeType.values().firstOrNull { it.serializedName == value } },
    enumClass = BarcodeType::class,
    default = BarcodeType.QRCODE,
)
