/*
 * Holds a venue's name, city, state and country. It can be serialized with kotlinx and passed
 * through Android parcels. writeToParcel and CREATOR must keep the same field order.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class BulkVenue(
    val name: String,
    val city: String,
    val state: String,
    val country: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(name)
        writeString(city)
        writeString(state)
        writeString(country)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<BulkVenue> {
            // Reads the four strings back in the order writeToParcel wrote them; a null string
            // throws at its non-null assertion.
            override fun createFromParcel(parcel: Parcel) = BulkVenue(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<BulkVenue?> = arrayOfNulls(size)
        }
    }
}
