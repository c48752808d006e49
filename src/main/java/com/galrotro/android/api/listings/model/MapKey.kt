package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Where a listing sits on the venue map, from its raw key: space-separated "s:<section>" and
 * "r:<row>" segments, e.g. "s:101 r:a".
 */
@Serializable
data class MapKey(
    val rawString: String,
    val section: String?,
    val row: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rawString)
        parcel.writeString(section)
        parcel.writeString(row)
    }

    companion object CREATOR : Parcelable.Creator<MapKey> {
        /**
         * Null for a missing or empty key, or one with neither a section nor a row segment.
         */
        fun fromRawString(rawString: String?): MapKey? {
            val segments = rawString
                ?.split(" ")
                ?.filter { it.length >= 2 }
                ?.associate { it.substring(0, 2) to it.substring(2) }
                ?: return null
            val section = segments["s:"]
            val row = segments["r:"]
            return if (section == null && row == null) null else MapKey(rawString, section, row)
        }

        override fun createFromParcel(parcel: Parcel): MapKey = MapKey(
            rawString = parcel.readString()!!,
            section = parcel.readString(),
            row = parcel.readString(),
        )

        override fun newArray(size: Int): Array<MapKey?> = arrayOfNulls(size)
    }
}
