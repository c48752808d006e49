/*
 * Builds the polymorphic serializer for the sealed ApiSearchResult type by pairing each of its six
 * subclasses with that subclass's generated serializer. In JSON, the subtype is chosen by a "type"
 * field. The file-level suppressions and opt-in let this code call SealedClassSerializer's
 * internal constructor, which takes class annotations.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.galrotro.android.search.core.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Exposed as a function object, so every invoke builds a new serializer instance.
 */
internal object ApiSearchResultCompanionClosure : () -> KSerializer<Any> {
    /**
     * The two arrays must list subclasses and serializers in the same count and order, because the
     * serializer pairs them by position. The final cast to KSerializer<Any> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): KSerializer<Any> = SealedClassSerializer(
        "com.galrotro.android.search.core.model.ApiSearchResult",
        ApiSearchResult::class, arrayOf(
        ApiSearchResult.Event::class,
        ApiSearchResult.List::class,
        ApiSearchResult.Performer::class,
        ApiSearchResult.PerformerPass::class,
        ApiSearchResult.Venue::class,
        ApiSearchResult.VenuePass::class), arrayOf<KSerializer<out ApiSearchResult>>(
        ApiSearchResult.Event.serializer(),
        ApiSearchResult.List.serializer(),
        ApiSearchResult.Performer.serializer(),
        ApiSearchResult.PerformerPass.serializer(),
        ApiSearchResult.Venue.serializer(),
        ApiSearchResult.VenuePass.serializer()), classAnnotations = arrayOf<Annotation>(
        JsonClassDiscriminator("type"))) as KSerializer<Any>
}
