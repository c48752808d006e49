/*
 * Builds the polymorphic serializer for the generic sealed type ApiSearchResult.TopResult,
 * covering its six nested subclasses, each paired with its own generated serializer. Like the
 * ApiSearchResult serializer, it picks the subtype from a "type" field in JSON.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.android.search.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Every invoke builds a new serializer instance rather than returning a cached one.
 */
internal object ApiSearchResultTopResultCompanionClosure : () -> KSerializer<Any> {
    /**
     * The serializer array is typed with a star projection, so one array can hold all the generic
     * subclass serializers. The class and serializer arrays must keep the same count and order,
     * because they are matched by position, and the final cast is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = SealedClassSerializer(
        "com.galrotro.android.search.core.model.ApiSearchResult.TopResult",
        ApiSearchResult.TopResult::class, arrayOf(
        ApiSearchResult.TopResult.Event::class,
        ApiSearchResult.TopResult.List::class,
        ApiSearchResult.TopResult.Performer::class,
        ApiSearchResult.TopResult.PerformerPass::class,
        ApiSearchResult.TopResult.Venue::class,
        ApiSearchResult.TopResult.VenuePass::class), arrayOf<KSerializer<out ApiSearchResult.TopResult<*>>>(
        ApiSearchResult.TopResult.Event.serializer(),
        ApiSearchResult.TopResult.List.serializer(),
        ApiSearchResult.TopResult.Performer.serializer(),
        ApiSearchResult.TopResult.PerformerPass.serializer(),
        ApiSearchResult.TopResult.Venue.serializer(),
        ApiSearchResult.TopResult.VenuePass.serializer()), classAnnotations = arrayOf<Annotation>(
        JsonClassDiscriminator("type"))) as KSerializer<Any>
}
