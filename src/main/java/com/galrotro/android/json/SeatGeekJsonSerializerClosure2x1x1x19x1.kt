/*
 * Resolves any String?, including null, to the VenueNextConfig.Directive.Unknown serializer, typed
 * as a strategy for VenueNextConfig.Directive.
 */
package com.galrotro.android.json

import com.galrotro.domain.common.model.venue.commerce.VenueNextConfig
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x19x1 :
    (String?) -> DeserializationStrategy<VenueNextConfig.Directive> by { VenueNextConfig.Directive.Unknown.serializer() }
