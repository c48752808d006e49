/*
 * Pairs a Pass with an optional adjusted score as one autocomplete top result, decodable from JSON
 * and Parcelable.
 */
package com.galrotro.api.model.autocomplete

import android.os.Parcelable
import com.galrotro.domain.common.model.pass.Pass
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("performer_pass")
@Parcelize
data class AutocompleteTopResultPerformerPass(
    val data: Pass,
    @SerialName("adjusted_score")
    override val adjustedScore: Double?
) : AutocompleteTopResult, Parcelable
