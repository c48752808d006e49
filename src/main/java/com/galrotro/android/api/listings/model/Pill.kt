/*
 * Pill is both a kotlinx.serialization type and a hand-written Parcelable: writeToParcel stores
 * its four fields and the CREATOR companion rebuilds a Pill by reading them back in the same
 * order.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A quick filter shown above the listings, with what it filters by.
 */
@Serializable
data class Pill(
    val display: String,
    val id: Long,
    val iconUrl: String?,
    val data: PillData,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display)
        parcel.writeLong(id)
        parcel.writeString(iconUrl)
        // data goes last as its own parcelable record, read back with Pill's class loader; writer
        // and reader must keep this exact field order.
        parcel.writeParcelable(data, flags)
    }

    companion object CREATOR : Parcelable.Creator<Pill> {
        override fun createFromParcel(parcel: Parcel): Pill = Pill(
            display = parcel.readString()!!,
            id = parcel.readLong(),
            iconUrl = parcel.readString(),
            data = parcel.readParcelable(Pill::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<Pill?> = arrayOfNulls(size)
    }
}
