/*
 * Builds the kotlinx serializer for LegacyPackagePriceType, giving each enum constant the serial
 * name at its position.
 */
package com.galrotro.listing.model.listing

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

@OptIn(InternalSerializationApi::class)
internal object LegacyListingLegacyPackagePriceTypeCompanionClosure : () -> KSerializer<LegacyListing.LegacyPackagePriceType> {
    override fun invoke(): KSerializer<LegacyListing.LegacyPackagePriceType> {
        // The names pair with values() by index, so the first constant serializes as "VIP". No
        // annotations are supplied for the entries or the class.
        return createAnnotatedEnumSerializer(
            "com.galrotro.listing.model.listing.LegacyListing.LegacyPackagePriceType",
            LegacyListing.LegacyPackagePriceType.values(),
            arrayOf("VIP", "VIP-NON-SGO", "Bundle", "Prime"),
            arrayOfNulls(4),
            null
        )
    }
}
