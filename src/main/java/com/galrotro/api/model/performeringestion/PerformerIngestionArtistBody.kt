/*
 * Wraps an optional user id and an optional artist list for parcelling, writing each nullable
 * field behind a presence flag and each artist through its own writeToParcel; createFromParcel
 * mirrors this layout step by step.
 */
package com.galrotro.api.model.performeringestion

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class PerformerIngestionArtistBody(
    val user_id: Int?,
    val artists: List<PerformerIngestionArtist>? = ArrayList(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (user_id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(user_id)
        }
        if (artists == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many artist records to pull;
            // an empty list writes flag 1 then count 0 and reads back as an empty list, not null.
            parcel.writeInt(artists!!.size)
            for (artist in artists!!) {
                artist.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PerformerIngestionArtistBody> = object : Parcelable.Creator<PerformerIngestionArtistBody> {
            override fun createFromParcel(parcel: Parcel): PerformerIngestionArtistBody {
                return PerformerIngestionArtistBody(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        val artistCount = parcel.readInt()
                        val artistList = ArrayList<PerformerIngestionArtist>(artistCount)
                        for (i in 0 until artistCount) {
                            artistList.add(PerformerIngestionArtist.CREATOR.createFromParcel(parcel))
                        }
                        artistList
                    },
                )
            }

            override fun newArray(size: Int): Array<PerformerIngestionArtistBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
