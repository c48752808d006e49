/*
 * Wraps one nullable image string, read from the JSON key "default" and passed between Android
 * components as a Parcelable.
 */
package com.galrotro.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class SgUserImages(
  @JvmField
  @SerialName("default") var defaultImage: String?,
) : Parcelable
