package com.galrotro.api.model.autocomplete

import android.os.Parcelable

/**
 * One top result of a search, decoded polymorphically by its "type" (event, venue, performer, list,
 * pass...); a type this version does not know decodes as AutocompleteTopResultDefault (see the
 * shared Json configuration).
 */
interface AutocompleteTopResult : Parcelable {
    val adjustedScore: Double?
}
