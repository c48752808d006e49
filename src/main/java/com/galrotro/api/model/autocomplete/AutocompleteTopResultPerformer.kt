/*
 * A top search result whose "type" is "performer", pairing the performer with the score from
 * "adjusted_score", which may be null.
 */
package com.galrotro.api.model.autocomplete

import android.os.Parcelable
import com.galrotro.domain.common.model.performer.Performer
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@SerialName("performer")
@Serializable
data class AutocompleteTopResultPerformer(
    val data: Performer,
    @SerialName("adjusted_score")
    override val adjustedScore: Double?,
) : AutocompleteTopResult, Parcelable
