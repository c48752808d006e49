/*
 * Holds the server-sent settings for the primary listing filter, decoded by kotlinx.serialization
 * from the snake_case keys, and makes them Parcelable so Android components can pass them.
 * writeToParcel and CREATOR must stay in step: the enum is written by constant name, then the two
 * booleans as ints, and createFromParcel reads them back in that order.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PrimaryListingFilterConfig(
    /**
     * Determines the default state of the primary listing filter
     */
    @SerialName("filter_default")
    val filterDefault: PrimaryFilterDefault,
    /**
     * Determines whether secondary and primary event listings should be visually disambiguated
     */
    @SerialName("mark_primary_listings")
    val displayPrimarySecondaryDisambiguation: Boolean,
    /**
     * Determines whether the mobile apps display the primary listings filter
     */
    @SerialName("show_primary_filter")
    val showPrimaryFilter: Boolean
) : Parcelable {

    @Serializable
    enum class PrimaryFilterDefault {
        @SerialName("all")
        ALL,
        @SerialName("primary_only")
        PRIMARY_ONLY
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Writes the Kotlin constant name, such as PRIMARY_ONLY, not the serial name
            // primary_only, because valueOf on the read side expects it.
            writeString(filterDefault.name)
            // Booleans travel as 1 or 0; the reader treats any nonzero int as true.
            writeInt(if (displayPrimarySecondaryDisambiguation) 1 else 0)
            writeInt(if (showPrimaryFilter) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryListingFilterConfig> =
            object : Parcelable.Creator<PrimaryListingFilterConfig> {
                override fun createFromParcel(parcel: Parcel): PrimaryListingFilterConfig {
                    // Reads in write order; valueOf throws IllegalArgumentException for an unknown
                    // name, and the !! throws on a null string.
                    return PrimaryListingFilterConfig(
                        PrimaryFilterDefault.valueOf(parcel.readString()!!),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<PrimaryListingFilterConfig?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
