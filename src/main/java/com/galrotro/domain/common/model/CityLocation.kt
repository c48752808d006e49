/*
 * Holds a city-level place record with optional coordinates and address fields, serializable with
 * kotlinx.serialization and passable between Android components as a Parcelable. The private
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, so the two
 * must change together.
 */
package com.galrotro.domain.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class CityLocation(
    var id: Long = 0L,
    var location: LatLonLocation? = null,
    var city: String? = null,
    var country: String? = null,
    var areaCode: String? = null,
    var metroCode: String? = null,
    var state: String? = null,
    var score: Double = 0.0,
    var postalCode: String? = null,
    var range: String? = null,
) : Parcelable {

    /**
     * Reached only through CREATOR; each read must match the type and position of the write in
     * writeToParcel, or every later field is misread.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        // A leading int flags whether a location follows
        parcel.readInt().takeIf { it != 0 }?.let { LatLonLocation.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        // Copied to a local because a mutable property cannot be smart-cast after the null check.
        val location = location
        if (location == null) {
            writeInt(0)
        } else {
            writeInt(1)
            location.writeToParcel(this, flags)
        }
        writeString(city)
        writeString(country)
        writeString(areaCode)
        writeString(metroCode)
        writeString(state)
        writeDouble(score)
        writeString(postalCode)
        writeString(range)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CityLocation> = object : Parcelable.Creator<CityLocation> {
            override fun createFromParcel(parcel: Parcel): CityLocation {
                return CityLocation(parcel)
            }

            override fun newArray(size: Int): Array<CityLocation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
