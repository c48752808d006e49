/*
 * Enumerates the search result kinds, each paired with the string the API uses for it.
 */
package com.galrotro.android.search.core.model

import com.galrotro.domain.common.model.ApiEnum

enum class SearchType(override val apiValue: String) : ApiEnum<SearchType> {
    EVENT("event"),
    VENUE("venue"),
    PERFORMER("performer"),
    /**
     * Pass kinds carry their own API strings, separate from plain performer and venue.
     */
    PERFORMER_PASS("performer_pass"),
    VENUE_PASS("venue_pass"),
    LIST("list"),
}
