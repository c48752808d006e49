/*
 * Holds a link's id, provider and url, all nullable and mutable, serializable with kotlinx and
 * parcelable for Android.
 */
package com.galrotro.domain.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class Link(
    var id: String?,
    var provider: String?,
    var url: String?
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(id)
        parcel.writeString(provider)
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Link> {
            override fun createFromParcel(parcel: Parcel): Link {
                // Reads the three strings in the order writeToParcel wrote them; changing either
                // order alone would put values into the wrong fields.
                return Link(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Link?> = arrayOfNulls(size)
        }
    }
}
