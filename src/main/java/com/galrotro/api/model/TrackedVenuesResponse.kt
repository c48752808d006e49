/*
 * Carries the tracked venues from a response, read from the JSON key "preferences" along with
 * optional meta, and flattens them into a Parcel as meta, then a count, then each venue in turn.
 * createFromParcel reads that same sequence back.
 */
package com.galrotro.api.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.response.meta.Meta
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackedVenuesResponse(
  var meta: Meta?,
  @SerialName("preferences") var trackedVenues: List<TrackedVenue> = emptyList()
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      writeParcelable(meta, flags)
      writeInt(trackedVenues.size)
      // Each item is written with its own writeToParcel, not writeParcelable, so no class header
      // comes before it; reading must call TrackedVenue.CREATOR directly.
      trackedVenues.forEach { trackedVenue ->
        trackedVenue.writeToParcel(dest, flags)
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TrackedVenuesResponse> =
      object : Parcelable.Creator<TrackedVenuesResponse> {
        override fun createFromParcel(source: Parcel): TrackedVenuesResponse? {
          return TrackedVenuesResponse(
              source.readParcelable(TrackedVenuesResponse::class.java.classLoader),
              mutableListOf<TrackedVenue>().apply {
                // The count is read once, when the range is built, so a stored count of 2 gives
                // two createFromParcel calls.
                for (i in 0 until source.readInt()) {
                  this += TrackedVenue.CREATOR.createFromParcel(source)
                }
              }
          )
        }

        override fun newArray(size: Int): Array<TrackedVenuesResponse?> {
          return arrayOfNulls(size)
        }
      }
  }
}
