/*
 * Maps each autocomplete type to its raw string, and rawValues builds a new list of those strings
 * in declaration order on every read.
 */
package com.galrotro.api.model.autocomplete

enum class SupportedAutoCompleteTypes(val raw: String) {
    EVENT("event"),
    PERFORMER("performer"),
    PERFORMER_PASS("performer_pass"),
    VENUE("venue"),
    VENUE_PASS("venue_pass");

    companion object {
        @JvmStatic
        val rawValues: List<String>
            get() = values().map { it.raw }
    }
}
