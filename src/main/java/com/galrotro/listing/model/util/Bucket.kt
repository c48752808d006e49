/*
 * Holds listings grouped under one DealQualityBucket in three Parcelable variants that differ only
 * in how the group is keyed: Row by a MapKey, Section by a MapKey plus an optional section string,
 * and Zone by an optional map key string plus a required zone key. Each variant's writeToParcel
 * emits its fields in a fixed order, and its CREATOR reads them back in that same order, because a
 * Parcel carries no field names. The enum is written as its name, and the list is written as a
 * count followed by that many parcelable listings.
 */
package com.galrotro.listing.model.util

import android.os.Parcel
import android.os.Parcelable

import com.galrotro.android.api.listings.model.DealQualityBucket
import com.galrotro.android.api.listings.model.Listing
import com.galrotro.android.api.listings.model.MapKey

/**
 * Sealed, so a when over Bucket can cover Row, Section and Zone exhaustively, while
 * BucketInterface lets callers read bucket without matching on the variant.
 */
sealed class Bucket : Parcelable, BucketInterface {
    data class Row(
        val mapKey: MapKey?,
        override val bucket: DealQualityBucket,
        val listings: List<Listing>
    ) : Bucket(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The order is mapKey, bucket name, listing count, then the listings, and
            // createFromParcel must mirror it; for example, two listings give mapKey, name, 2,
            // listing, listing.
            parcel.writeParcelable(mapKey, flags)
            // Stored by name, so valueOf on read throws IllegalArgumentException if no constant
            // has that name, such as after a constant is renamed.
            parcel.writeString(bucket.name)
            // The count tells the reader how many listings follow; a count of 0 reads back as an
            // empty list.
            parcel.writeInt(listings.size)
            for (listing in listings) {
                parcel.writeParcelable(listing, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Row> {
            override fun createFromParcel(parcel: Parcel): Row {
                // Row's class loader is used to resolve the nested parcelable classes.
                val mapKey = parcel.readParcelable<MapKey>(Row::class.java.classLoader)
                val bucket = DealQualityBucket.valueOf(parcel.readString()!!)
                val listingSize = parcel.readInt()
                val listings = ArrayList<Listing>(listingSize)
                for (i in 0 until listingSize) {
                    listings.add(parcel.readParcelable(Row::class.java.classLoader)!!)
                }
                return Row(
                    mapKey,
                    bucket,
                    listings
                )
            }

            override fun newArray(size: Int): Array<Row?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Section(
        val mapKey: MapKey?,
        val sectionKey: String?,
        override val bucket: DealQualityBucket,
        val listings: List<Listing>
    ) : Bucket(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(mapKey, flags)
            // Written between mapKey and the bucket name; a null sectionKey is written and read
            // back as null.
            parcel.writeString(sectionKey)
            parcel.writeString(bucket.name)
            parcel.writeInt(listings.size)
            for (listing in listings) {
                parcel.writeParcelable(listing, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Section> {
            override fun createFromParcel(parcel: Parcel): Section {
                val mapKey = parcel.readParcelable<MapKey>(Section::class.java.classLoader)
                val sectionKey = parcel.readString()
                val bucket = DealQualityBucket.valueOf(parcel.readString()!!)
                val listingSize = parcel.readInt()
                val listings = ArrayList<Listing>(listingSize)
                for (i in 0 until listingSize) {
                    listings.add(parcel.readParcelable(Section::class.java.classLoader)!!)
                }
                return Section(
                    mapKey,
                    sectionKey,
                    bucket,
                    listings
                )
            }

            override fun newArray(size: Int): Array<Section?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Zone(
        val mapKeyString: String?,
        val zoneKey: String,
        override val bucket: DealQualityBucket,
        val listings: List<Listing>
    ) : Bucket(), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Zone keys the map as a plain string, so it is written with writeString instead of
            // writeParcelable.
            parcel.writeString(mapKeyString)
            parcel.writeString(zoneKey)
            parcel.writeString(bucket.name)
            parcel.writeInt(listings.size)
            for (listing in listings) {
                parcel.writeParcelable(listing, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Zone> {
            override fun createFromParcel(parcel: Parcel): Zone {
                val mapKeyString = parcel.readString()
                // zoneKey is non-null in the constructor, so the value read here is asserted
                // non-null.
                val zoneKey = parcel.readString()!!
                val bucket = DealQualityBucket.valueOf(parcel.readString()!!)
                val listingsSize = parcel.readInt()
                val listings = ArrayList<Listing>(listingsSize)
                for (i in 0 until listingsSize) {
                    listings.add(parcel.readParcelable(Zone::class.java.classLoader)!!)
                }
                return Zone(
                    mapKeyString,
                    zoneKey,
                    bucket,
                    listings
                )
            }

            override fun newArray(size: Int): Array<Zone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
