/*
 * A listing mark that passes between screens as a hand-written Parcelable; the mark is required
 * and the link is optional.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * A mark the listings response offers, such as "is_verified", with its info link.
 */
@Serializable
data class ApiMark(
    val mark: String,
    val url: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mark)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiMark> = object : Parcelable.Creator<ApiMark> {
            // Reads in the order writeToParcel writes, mark then url; a null mark would throw on
            // !!.
            override fun createFromParcel(parcel: Parcel): ApiMark = ApiMark(parcel.readString()!!, parcel.readString())

            override fun newArray(size: Int): Array<ApiMark?> = arrayOfNulls(size)
        }
    }
}
