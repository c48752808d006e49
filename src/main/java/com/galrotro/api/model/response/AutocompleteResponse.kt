/*
 * Carries one autocomplete search result, decoded from JSON by kotlinx.serialization and passed
 * between Android components as a Parcelable, grouping top results, venues, performers, events and
 * lists.
 */
package com.galrotro.api.model.response

import android.os.Parcelable
import com.galrotro.api.model.autocomplete.AutocompleteList
import com.galrotro.api.model.autocomplete.AutocompleteResponseMeta
import com.galrotro.api.model.autocomplete.AutocompleteTopResult
import com.galrotro.domain.common.model.event.Event
import com.galrotro.domain.common.model.performer.Performer
import com.galrotro.domain.common.model.venue.Venue
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON missing any key still decodes, with null meta and empty
 * lists; only top results uses a differently named key.
 */
@Parcelize
@Serializable
data class AutocompleteResponse(
    val meta: AutocompleteResponseMeta? = null,
    @SerialName("top_results")
    val topResults: List<AutocompleteTopResult> = emptyList(),
    val venues: List<Venue> = emptyList(),
    val performers: List<Performer> = emptyList(),
    val events: List<Event> = emptyList(),
    val lists: List<AutocompleteList> = emptyList()
) : Parcelable
