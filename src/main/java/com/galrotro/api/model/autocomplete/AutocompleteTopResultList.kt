/*
 * A top search result whose "type" is "list", holding the list and the score read from
 * "adjusted_score", which may be null.
 */
package com.galrotro.api.model.autocomplete

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@SerialName("list")
@Serializable
data class AutocompleteTopResultList(
    val data: AutocompleteList,
    @SerialName("adjusted_score")
    override val adjustedScore: Double?,
) : AutocompleteTopResult, Parcelable
