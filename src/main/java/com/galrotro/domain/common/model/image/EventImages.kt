/*
 * Holds one optional image string per Android screen density, each read from a JSON key of the
 * form image_android@density, and can be passed between Android components as a Parcelable.
 */
package com.galrotro.domain.common.model.image

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class EventImages(
  @SerialName("image_android@mdpi")
  val mdpi: String? = null,
  @SerialName("image_android@hdpi")
  val hdpi: String? = null,
  @SerialName("image_android@xhdpi")
  val xhdpi: String? = null,
  @SerialName("image_android@xxhdpi")
  val xxhdpi: String? = null,
  @SerialName("image_android@xxxhdpi")
  val xxxhdpi: String? = null
) : Parcelable {
  /**
   * OTHER comes first and the named densities follow from highest to lowest, so ordinals rise as
   * density falls.
   */
  @Serializable
  enum class DisplayDensity {
    OTHER,
    XXXHDPI,
    XXHDPI,
    XHDPI,
    HDPI,
    MDPI,
  }
}
