/*
 * Groups LegacyListing items under an optional string map key, an integer bucket and an optional
 * BigDecimal price. Fields are written and read in the same fixed order, with the listing count
 * placed before the listings.
 */
package com.galrotro.listing.model.util

import android.os.Parcel
import android.os.Parcelable

import com.galrotro.listing.model.listing.LegacyListing

import java.math.BigDecimal

data class LegacyRowBucket(
    val mapKey: String?,
    var bucket: Int = 0,
    var price: BigDecimal? = null,
    var listings: ArrayList<LegacyListing> = ArrayList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mapKey)
        parcel.writeInt(bucket)
        // BigDecimal goes through Java serialization, and readSerializable casts it back; a null
        // price round-trips as null.
        parcel.writeSerializable(price)
        parcel.writeInt(listings.size)
        for (listing in listings) {
            // Each listing is written inline with no class marker, so the reader must rebuild it
            // through LegacyListing.CREATOR rather than readParcelable.
            listing.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<LegacyRowBucket> {
        override fun createFromParcel(parcel: Parcel): LegacyRowBucket {
            val mapKey = parcel.readString()
            val bucket = parcel.readInt()
            val price = parcel.readSerializable() as BigDecimal?
            val listingsSize = parcel.readInt()
            val listing = ArrayList<LegacyListing>(listingsSize).apply {
                (0 until listingsSize).forEach { index ->
                    this.add(LegacyListing.CREATOR.createFromParcel(parcel))
                }
            }
            return LegacyRowBucket(mapKey, bucket, price, listing)
        }

        override fun newArray(size: Int): Array<LegacyRowBucket?> {
            return arrayOfNulls(size)
        }
    }
}
