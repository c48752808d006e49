/*
 * Holds one section bucket (keys, a bucket number, a price and its listings) and flattens it to an
 * Android Parcel and back. writeToParcel writes the fields in a fixed order, then a listing count
 * and each listing. CREATOR.createFromParcel reads them back in exactly that order, so any change
 * to one side must be mirrored in the other.
 */
package com.galrotro.listing.model.util

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.listing.model.listing.LegacyListing
import java.math.BigDecimal

data class LegacySectionBucket(
    val mapKey: String?,
    val sectionKey: String?,
    var bucket: Int = 0,
    var price: BigDecimal? = null,
    var listings: ArrayList<LegacyListing> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(mapKey)
        writeString(sectionKey)
        writeInt(bucket)
        // writeSerializable accepts the nullable price, so a null price survives the round trip
        // and reads back as null.
        writeSerializable(price)
        // The size prefix tells the reader how many listings to rebuild; an empty list writes 0
        // and reads back as an empty list.
        writeInt(listings.size)
        listings.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegacySectionBucket> = object : Parcelable.Creator<LegacySectionBucket> {
            override fun createFromParcel(source: Parcel): LegacySectionBucket = source.run {
                LegacySectionBucket(
                    mapKey = readString(),
                    sectionKey = readString(),
                    bucket = readInt(),
                    price = readSerializable() as BigDecimal?,
                    listings = readInt().let { count ->
                        ArrayList<LegacyListing>(count).apply {
                            // Reads each listing from the same parcel, relying on LegacyListing's
                            // CREATOR to consume exactly what its writeToParcel wrote.
                            repeat(count) { add(LegacyListing.CREATOR.createFromParcel(source)) }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<LegacySectionBucket?> = arrayOfNulls(size)
        }
    }
}
