/*
 * Holds one tracked-performer entry, serialized under the dotted keys performer.id and
 * explicit.preference, with the preference written by PerformerPreferenceTypeSerializer.
 */
package com.galrotro.api.contract

import com.galrotro.api.model.PerformerPreferenceType
import com.galrotro.api.model.PerformerPreferenceTypeSerializer

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackedPerformerArgument(
    @SerialName("performer.id") val performerId: Long,
    @SerialName("explicit.preference")
    @Serializable(with = PerformerPreferenceTypeSerializer::class)
    var preferenceType: PerformerPreferenceType
)
