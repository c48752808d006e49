/*
 * Supplies one serializer for the listed ApiPillFilter subclasses, so JSON whose "key" field names
 * a subtype can be decoded to that class and encoded back. The file-level suppressions let this
 * code call SealedClassSerializer's constructor, which the library does not expose, and the opt-in
 * accepts its internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.android.api.listings.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

// Builds the polymorphic serializer for ApiPillFilter, discriminated by the "key" field.
internal object ApiPillFilterCompanionClosure : () -> KSerializer<Any> {
    /**
     * The class and serializer arrays are matched by position, so a new subclass must go into both
     * at the same index. The JsonClassDiscriminator annotation makes "key" the discriminator
     * field, and the cast fits the result to the () -> KSerializer<Any> type.
     */
    @OptIn(ExperimentalSerializationApi::class)
    @Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun invoke(): KSerializer<Any> = SealedClassSerializer<ApiPillFilter>(
        "com.galrotro.android.api.listings.model.ApiPillFilter",
        ApiPillFilter::class,
        arrayOf(
            ApiPillFilter.AccessCode::class,
            ApiPillFilter.Accessibility::class,
            ApiPillFilter.ExpectedValueRange::class,
            ApiPillFilter.Other::class,
            ApiPillFilter.PriceRange::class,
            ApiPillFilter.Prime::class,
            ApiPillFilter.Prompt.Bundle::class,
            ApiPillFilter.Prompt.Quantity::class,
            ApiPillFilter.Prompt.Vip::class,
            ApiPillFilter.ShowOrHideResale::class,
            ApiPillFilter.SpatialCollection::class,
            ApiPillFilter.WithFees::class
        ),
        arrayOf(
            ApiPillFilter.AccessCode.serializer(),
            ApiPillFilter.Accessibility.serializer(),
            ApiPillFilter.ExpectedValueRange.serializer(),
            ApiPillFilter.Other.serializer(),
            ApiPillFilter.PriceRange.serializer(),
            ApiPillFilter.Prime.serializer(),
            ApiPillFilter.Prompt.Bundle.serializer(),
            ApiPillFilter.Prompt.Quantity.serializer(),
            ApiPillFilter.Prompt.Vip.serializer(),
            ApiPillFilter.ShowOrHideResale.serializer(),
            ApiPillFilter.SpatialCollection.serializer(),
            ApiPillFilter.WithFees.serializer()
        ),
        arrayOf(JsonClassDiscriminator("key"))
    ) as KSerializer<Any>
}
