/*
 * Builds the kotlinx.serialization enum serializer for PrimaryFilterDefault from its serial name,
 * entries and wire names, and returns it as KSerializer<Any>.
 */
package com.galrotro.listing.model.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Supplies the serializer for the PrimaryFilterDefault enum, mapping its entries to their serial names.
internal object LegacyListingsResponsePrimaryListingFilterConfigPrimaryFilterDefaultCompanionClosure : () -> KSerializer<Any> {
    /**
     * The cast is unchecked because the helper returns a serializer typed to this enum, not to
     * Any.
     */
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // Names match entries by ordinal, so the first, second and third values encode as all,
        // primary_only and secondary_only. Reordering the enum without reordering this array would
        // change the wire names.
        return createAnnotatedEnumSerializer(
            "com.galrotro.listing.model.response.LegacyListingsResponse.PrimaryListingFilterConfig.PrimaryFilterDefault",
            LegacyListingsResponse.PrimaryListingFilterConfig.PrimaryFilterDefault.values(),
            arrayOf<String?>("all", "primary_only", "secondary_only"),
            arrayOf<Array<Annotation>?>(null, null, null),
            null,
        ) as KSerializer<Any>
    }
}
