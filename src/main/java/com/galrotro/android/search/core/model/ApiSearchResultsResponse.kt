package com.galrotro.android.search.core.model

import com.galrotro.api.model.autocomplete.AutocompleteResponseMeta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The complete response from the search API
 */
@Serializable
data class ApiSearchResultsResponse(
    // only meta is required; every result list falls back to empty when missing from the response
    val meta: AutocompleteResponseMeta,
    val events: List<ApiSearchResult.Event> = emptyList(),
    val performers: List<ApiSearchResult.Performer> = emptyList(),
    val venues: List<ApiSearchResult.Venue> = emptyList(),
    val lists: List<ApiSearchResult.List> = emptyList(),
    @SerialName("top_results") val topResults: List<ApiSearchResult.TopResult<*>> = emptyList(),
)
