/*
 * Holds an optional latitude, longitude and accuracy, serialized under the keys lat and lon and
 * passed between Android components as a Parcelable. writeToParcel puts an int presence flag (1 or
 * 0) before each value, and CREATOR reads flags and values back in that same order.
 */
package com.galrotro.domain.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LatLonLocation(
    @SerialName("lat") val _lat: Double?,
    @SerialName("lon") val _lon: Double?,
    val accuracy: Float? = null
) : Parcelable {
    /**
     * A missing coordinate reads as 0.0, so callers of lat and lon can't tell null from a real
     * zero.
     */
    val lat get() = _lat ?: 0.0
    val lon get() = _lon ?: 0.0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        _lat?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        _lon?.let { parcel.writeInt(1); parcel.writeDouble(it) } ?: parcel.writeInt(0)
        accuracy?.let { parcel.writeInt(1); parcel.writeFloat(it) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LatLonLocation> {
            override fun createFromParcel(parcel: Parcel): LatLonLocation {
                return LatLonLocation(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readFloat()
                )
            }

            override fun newArray(size: Int): Array<LatLonLocation?> = arrayOfNulls(size)
        }
    }
}

/**
 * Both coordinates must be nonzero, so a location at lat 0.0, lon 12.5 counts as having none.
 */
fun LatLonLocation?.hasLatLon(): Boolean =
    (this?.lat ?: 0.0) != 0.0 && (this?.lon ?: 0.0) != 0.0
