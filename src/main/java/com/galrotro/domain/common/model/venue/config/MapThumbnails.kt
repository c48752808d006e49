/*
 * Holds two optional thumbnail strings, named large and small in Kotlin but keyed "512x512" and
 * "256x256" in serialized form. The parcel stores large and then small as nullable strings, and
 * createFromParcel reads them back in that same order.
 */
package com.galrotro.domain.common.model.venue.config

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MapThumbnails(
    @SerialName("512x512")
    var large: String?,
    @SerialName("256x256")
    var small: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(large)
        parcel.writeString(small)
    }

    class Creator : Parcelable.Creator<MapThumbnails> {
        override fun createFromParcel(parcel: Parcel): MapThumbnails {
            // Argument order matters here: the first readString call returns the value written for
            // large.
            return MapThumbnails(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MapThumbnails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapThumbnails> = Creator()
    }
}
