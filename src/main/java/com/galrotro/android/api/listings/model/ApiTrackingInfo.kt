/*
 * Holds listing tracking data decoded from JSON by kotlinx.serialization and lets it be passed
 * between Android components as a Parcelable. writeToParcel writes every field in a fixed order,
 * and Creator.createFromParcel reads them back in that same order, so any field added, removed or
 * reordered must change in both places.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.android.json.adapter.BooleanAsIntSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable data class ApiTrackingInfo(
    @SerialName("days_away")
    val daysAway: Long,

    @SerialName("dq_version")
    val dqVersion: String,

    @SerialName("has_hap")
    val hasHap: Long,

    @SerialName("available")
    @Serializable(with = BooleanAsIntSerializer::class)
    val isAvailable: Boolean,

    @SerialName("is_ga")
    val isGa: Long,

    @SerialName("markets")
    val markets: Map<String, Long>,

    @SerialName("num_listings")
    val numListings: Long,

    @SerialName("num_listings_dq")
    val numListingsDq: Long,
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(daysAway)
    parcel.writeString(dqVersion)
    parcel.writeLong(hasHap)
    // The flag is stored as an Int of 1 or 0, and reading treats any nonzero value as true.
    parcel.writeInt(if (isAvailable) 1 else 0)
    parcel.writeLong(isGa)
    // The map is written as its entry count followed by alternating keys and values, so two
    // markets write 2, key, value, key, value.
    parcel.writeInt(markets.size)
    markets.entries.forEach {
      parcel.writeString(it.key)
      parcel.writeLong(it.value)
    }
    parcel.writeLong(numListings)
    parcel.writeLong(numListingsDq)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ApiTrackingInfo> = Creator()
  }

  class Creator : Parcelable.Creator<ApiTrackingInfo> {
    override fun createFromParcel(source: Parcel): ApiTrackingInfo {
      // The !! reads assume non-null strings, which holds because writeToParcel only writes
      // non-null properties.
      return ApiTrackingInfo(
          daysAway = source.readLong(),
          dqVersion = source.readString()!!,
          hasHap = source.readLong(),
          isAvailable = source.readInt() != 0,
          isGa = source.readLong(),
          markets = run {
            // The count must be read before the entries, since it bounds the loop that reads them.
            val size = source.readInt()
            buildMap(size) {
              repeat(size) {
                put(source.readString()!!, source.readLong())
              }
            }
          },
          numListings = source.readLong(),
          numListingsDq = source.readLong(),
      )
    }

    override fun newArray(size: Int): Array<ApiTrackingInfo?> {
      return arrayOfNulls(size)
    }
  }
}
