/*
 * Wraps a set of LegacyPackageMeta entries and parcels them as a count followed by each entry in
 * set iteration order, using LegacyPackageMeta's own write and read methods.
 */
package com.galrotro.listing.model.listing

import android.os.Parcel
import android.os.Parcelable

data class LegacyPackageMetaGroup(val meta: Set<LegacyPackageMeta>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many entries to read back.
        dest.writeInt(meta.size)
        meta.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<LegacyPackageMetaGroup> {
        override fun createFromParcel(parcel: Parcel): LegacyPackageMetaGroup {
            val size = parcel.readInt()
            val meta = mutableSetOf<LegacyPackageMeta>()
            for (i in 0 until size) {
                meta.add(LegacyPackageMeta.createFromParcel(parcel))
            }

            return LegacyPackageMetaGroup(meta)
        }

        override fun newArray(size: Int): Array<LegacyPackageMetaGroup?> {
            return arrayOfNulls(size)
        }
    }
}
