/*
 * Pairs a Venue with an optional adjusted score as one autocomplete top result, decodable from
 * JSON and Parcelable.
 */
package com.galrotro.api.model.autocomplete

import android.os.Parcelable
import com.galrotro.domain.common.model.venue.Venue
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("venue")
@Parcelize
data class AutocompleteTopResultVenue(
    val data: Venue,
    @SerialName("adjusted_score")
    override val adjustedScore: Double?
) : AutocompleteTopResult, Parcelable
