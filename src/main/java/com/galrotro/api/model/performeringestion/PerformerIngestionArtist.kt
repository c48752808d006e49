/*
 * Holds one artist's id, optional name and album and track counts, and can be carried in an
 * Android Parcel, where writeToParcel and the CREATOR move the four fields in one fixed order.
 */
package com.galrotro.api.model.performeringestion

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PerformerIngestionArtist(val id: Long, val name: String?, val album_count: Int, val track_count: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out as long, string, int, int, and createFromParcel reads them back in exactly
     * this order, so reordering or adding a field means changing both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(album_count)
        parcel.writeInt(track_count)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PerformerIngestionArtist> = object : Parcelable.Creator<PerformerIngestionArtist> {
            override fun createFromParcel(parcel: Parcel): PerformerIngestionArtist {
                return PerformerIngestionArtist(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<PerformerIngestionArtist?> {
                return arrayOfNulls(size)
            }
        }
    }
}
