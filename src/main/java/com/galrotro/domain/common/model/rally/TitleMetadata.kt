/*
 * Holds three optional title strings, read from JSON with secondaryPrefix keyed as
 * secondary_prefix, and carried between Android components through a Parcel.
 */
package com.galrotro.domain.common.model.rally

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TitleMetadata(
    val primary: String?,
    val secondary: String?,
    @SerialName("secondary_prefix") val secondaryPrefix: String?,
) : Parcelable {

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Creator<TitleMetadata> = object : Creator<TitleMetadata> {
            // Reads fields in the same order writeToParcel writes them, so reordering either side
            // would swap values between fields.
            override fun createFromParcel(parcel: Parcel): TitleMetadata = TitleMetadata(
                primary = parcel.readString(),
                secondary = parcel.readString(),
                secondaryPrefix = parcel.readString(),
            )

            override fun newArray(size: Int): Array<TitleMetadata?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Nullable strings are written as they are, so a null field reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(primary)
        writeString(secondary)
        writeString(secondaryPrefix)
    }
}
