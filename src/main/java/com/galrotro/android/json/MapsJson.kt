/*
 * Provides a Json instance that extends the GalroTroJson configuration with polymorphic decoding
 * of ApiPillFilter. Each pill's concrete class is chosen from the registered subclasses, and
 * unrecognised kinds fall back to Other.
 */
package com.galrotro.android.json

import com.galrotro.android.api.listings.model.ApiPillFilter
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

object MapsJson {
    /**
     * Built on first access and then reused for every later call.
     */
    @OptIn(ExperimentalSerializationApi::class)
    val serializer: Json by lazy {
        // Starts from the shared GalroTroJson configuration, and the included module keeps its
        // serializers alongside the pill-filter registrations.
        Json(GalroTroJson.serializer) {
            serializersModule = SerializersModule {
                include(GalroTroJson.serializer.serializersModule)

                polymorphic(ApiPillFilter::class) {
                    // A pill whose type discriminator matches no registered subclass decodes as
                    // Other instead of failing the whole payload.
                    defaultDeserializer { ApiPillFilter.Other.serializer() }
                    // Each subclass listed here needs its own serializer, and a new pill kind must
                    // be added to this list to decode as itself.
                    subclass(ApiPillFilter.PriceRange::class)
                    subclass(ApiPillFilter.ExpectedValueRange::class)
                    subclass(ApiPillFilter.Prompt.Quantity::class)
                    subclass(ApiPillFilter.Prompt.Vip::class)
                    subclass(ApiPillFilter.Prompt.Bundle::class)
                    subclass(ApiPillFilter.Prime::class)
                    subclass(ApiPillFilter.Other::class)
                    subclass(ApiPillFilter.SpatialCollection::class)
                    subclass(ApiPillFilter.WithFees::class)
                }
            }
        }
    }
}
