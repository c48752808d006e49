/*
 * Holds a nullable list of venues read from JSON and makes it Parcelable. writeToParcel emits a
 * presence flag, then the count and each venue, and Creator reads the same sequence, so the two
 * orders must match.
 */
package com.galrotro.api.model.response

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.venue.Venue
import kotlinx.serialization.Serializable

/**
 * Response wrapper holding a list of venues.
 */
@Serializable
data class VenuesResponse(
    @JvmField
    var venues: List<Venue>? = arrayListOf()
) : Parcelable { override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val venues = this.venues
        // A null list writes only flag 0, so reading it back yields null rather than an empty
        // list.
        if (venues == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(venues.size)
            venues.forEach { dest.writeParcelable(it, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VenuesResponse> = Creator()
    }

    class Creator : Parcelable.Creator<VenuesResponse> {
        override fun createFromParcel(parcel: Parcel) = VenuesResponse(
            when (parcel.readInt()) {
                0 -> null
                else -> ArrayList<Venue>().apply {
                    // The written count decides how many venues are read; a null entry throws on
                    // the !! assertion.
                    repeat(parcel.readInt()) { add(parcel.readParcelable(VenuesResponse::class.java.classLoader)!!) }
                }
            })

        override fun newArray(size: Int): Array<VenuesResponse?> = arrayOfNulls(size)
    }
}
