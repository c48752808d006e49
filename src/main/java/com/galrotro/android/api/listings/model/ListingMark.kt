/*
 * Wraps a single URL string so it can go through both kotlinx.serialization and an Android Parcel,
 * where it is written and read as that one string.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class ListingMark(
    val url: String,
) : Parcelable {
    companion object {
        const val VERIFIED_MARK = "is_verified"

        @JvmField
        val CREATOR: Parcelable.Creator<ListingMark> = Creator()
    }

    class Creator : Parcelable.Creator<ListingMark> {
        /**
         * Reads back the string written by writeToParcel; the !! throws if that slot holds null.
         */
        override fun createFromParcel(`in`: Parcel): ListingMark = ListingMark(`in`.readString()!!)

        override fun newArray(size: Int): Array<out ListingMark?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
    }
}
