/*
 * Lists the barcode formats, each tied to a wire string, and serializes through
 * BarcodeTypeSerializer rather than by constant name.
 */
package com.galrotro.domain.common.model.tickets

import com.galrotro.domain.common.model.NullableApiEnum

import kotlinx.serialization.Serializable

@Serializable(with = BarcodeTypeSerializer::class)
enum class BarcodeType(val serializedName: String) : NullableApiEnum<BarcodeType> {
    QRCODE("qrcode"),
    PDF417("pdf417"),
    SECURE_ENTRY("secure_entry"),
    /**
     * The wire string differs from the constant name here.
     */
    FORTRESS_ROTATING("fortress_client_rotating"),
    ROTATING("rotating"),
    ENHANCED_ROTATING("enhanced_rotating");

    override val apiValue = serializedName
}
