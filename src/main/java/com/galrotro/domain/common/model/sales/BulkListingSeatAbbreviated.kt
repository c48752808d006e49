/*
 * Holds one seat string that kotlinx.serialization can serialize and Android can pass as a
 * Parcelable; writeToParcel and CREATOR write and read just that string.
 */
package com.galrotro.domain.common.model.sales

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField
import kotlinx.serialization.Serializable

@Serializable
data class BulkListingSeatAbbreviated(val seat: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.seat)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BulkListingSeatAbbreviated> {
            // Reads back the single string that writeToParcel wrote; the !! throws if the parcel
            // yields null there.
            override fun createFromParcel(source: Parcel): BulkListingSeatAbbreviated = BulkListingSeatAbbreviated(source.readString()!!)
            override fun newArray(size: Int): Array<BulkListingSeatAbbreviated?> = arrayOfNulls(size)
        }
    }
}
