/*
 * A URL paired with a float stacking order that converts to and from JSON, where the key z_index
 * maps to zIndex, and to and from an Android Parcel, which writes url then zIndex for the Creator
 * to read back in that order.
 */
package com.galrotro.domain.common.model.rally

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LayeredImage(
    val url: String,
    @SerialName("z_index")
    val zIndex: Float
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeFloat(zIndex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LayeredImage> = Creator()
    }

    class Creator : Parcelable.Creator<LayeredImage> {
        override fun createFromParcel(parcel: Parcel): LayeredImage {
            return LayeredImage(
                url = parcel.readString()!!,
                zIndex = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<LayeredImage?> = arrayOfNulls(size)
    }
}
