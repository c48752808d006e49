/*
 * Names the kinds of autocomplete top result; each constant serializes as the snake_case string in
 * its SerialName.
 */
package com.galrotro.api.model.autocomplete

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class AutocompleteTopResultType {
    @SerialName("event")
    EVENT,
    @SerialName("list")
    LIST,
    @SerialName("performer")
    PERFORMER,
    @SerialName("venue")
    VENUE,
    @SerialName("venue_pass")
    VENUE_PASS,
    @SerialName("performer_pass")
    PERFORMER_PASS
}
