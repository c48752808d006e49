/*
 * Builds the kotlinx.serialization enum serializer for the Experience enum by hand. It passes the
 * enum's serial name, its entries and their per-entry serial names to the library helper, then
 * casts the result to KSerializer<Any>.
 */
package com.galrotro.listing.model.response

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Supplies the serializer for the Experience enum, mapping its entry to its serial name.
internal object LegacyListingsResponseLegacyExperimentExperienceCompanionClosure : () -> KSerializer<Any> {
    @OptIn(InternalSerializationApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> {
        // The arrays line up by ordinal: the single entry encodes as flex_tickets, with no entry
        // annotations and no class annotations.
        return createAnnotatedEnumSerializer(
            "com.galrotro.listing.model.response.LegacyListingsResponse.LegacyExperiment.Experience",
            LegacyListingsResponse.LegacyExperiment.Experience.values(),
            arrayOf<String?>("flex_tickets"),
            arrayOf<Array<Annotation>?>(null),
            null,
        ) as KSerializer<Any>
    }
}
