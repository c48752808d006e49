/*
 * Carries an experiment's name, bucket and participation flag, readable from JSON and passable as
 * a Parcelable.
 */
package com.galrotro.domain.common.model.meta

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class MetaExperiment(var name: String?, var bucket: String?, @SerialName("should_participate") var shouldParticipate: Boolean) : Parcelable
