/*
 * Pairs a venue with a tracking flag, read from JSON (flag under the key "tracked") and passed
 * between Android components as a Parcel whose fields are written and read in the same fixed
 * order.
 */
package com.galrotro.api.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.util.compareToSortNullLast
import com.galrotro.domain.common.model.venue.Venue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackedVenue(
  var venue: Venue,
  @SerialName("tracked") var isTracking: Boolean = false
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      // The venue goes first and the flag second; createFromParcel reads them back in exactly this
      // order.
      writeParcelable(venue, flags)
      writeInt(if (isTracking) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TrackedVenue> = object : Parcelable.Creator<TrackedVenue> {
      override fun createFromParcel(source: Parcel): TrackedVenue? {
        // A null venue in the parcel throws here because of the non-null assertion, and any
        // nonzero int reads back as tracked.
        return TrackedVenue(
            source.readParcelable(TrackedVenue::class.java.classLoader)!!,
            source.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<TrackedVenue?> {
        return arrayOfNulls(size)
      }
    }

    /**
     * Orders entries by the wrapped venue's name, using compareToSortNullLast for the comparison.
     */
    @JvmField
    val COMPARATOR_NAME = Comparator<TrackedVenue> { v1, v2 ->
      v1.venue.name.compareToSortNullLast(v2.venue.name)
    }
  }
}
