/*
 * An optional value and label pair that converts to JSON and to an Android Parcel. Both fields are
 * strings, so swapping their order in writeToParcel or createFromParcel would go unnoticed.
 */
package com.galrotro.domain.common.model.rally

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class MetaItem(
    val value: String?,
    val label: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MetaItem> = Creator()
    }

    class Creator : Parcelable.Creator<MetaItem> {
        override fun createFromParcel(parcel: Parcel): MetaItem {
            return MetaItem(
                value = parcel.readString(),
                label = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MetaItem?> = arrayOfNulls(size)
    }
}
