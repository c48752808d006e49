/*
 * Wraps a list of MetaExperiment values so it can be passed as a Parcelable and encoded with
 * kotlinx.serialization.
 */
package com.galrotro.domain.common.model.prompt

import android.os.Parcelable
import com.galrotro.domain.common.model.meta.MetaExperiment
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PromptMeta(
    @JvmField val experiments: List<MetaExperiment>,
) : Parcelable
