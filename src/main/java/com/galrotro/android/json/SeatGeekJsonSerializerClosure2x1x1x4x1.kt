/*
 * Whatever String? is passed, returns AutocompleteTopResultDefault's serializer, so an
 * AutocompleteTopResult is always decoded through that one concrete class.
 */
package com.galrotro.android.json

import com.galrotro.api.model.autocomplete.AutocompleteTopResult
import com.galrotro.api.model.autocomplete.AutocompleteTopResultDefault
import kotlinx.serialization.DeserializationStrategy

internal object SeatGeekJsonSerializerClosure2x1x1x4x1 :
    (String?) -> DeserializationStrategy<AutocompleteTopResult> by { AutocompleteTopResultDefault.serializer() }
