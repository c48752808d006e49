/*
 * Holds a prompt's display texts, readable from JSON with snake_case keys for three fields and
 * passable between Android components as a Parcelable.
 */
package com.galrotro.domain.common.model.prompt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All five fields are nullable, and dropPercentage stays a String rather than a number.
 */
@Parcelize
@Serializable
data class PromptDisplayInfo(
    @SerialName("short_description")
    val shortDescription: String?,
    val description: String?,
    val name: String?,
    @SerialName("short_name")
    val shortName: String?,
    @SerialName("drop_percentage")
    val dropPercentage: String?,
) : Parcelable
