/*
 * Wraps a String so it can travel through Parcels and kotlinx serialization as a plain string
 * while toString hides it. writeToParcel writes the value as one string, and CREATOR reads it back
 * at the same position.
 */
package com.galrotro.domain.common.constraint

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(ProtectedStringSerializer::class)
data class ProtectedString(val value: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    /** Prevent actual value from leaking into logs. */
    override fun toString() = "[redacted]"

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProtectedString> {
            override fun createFromParcel(parcel: Parcel): ProtectedString {
                // Throws if the Parcel holds null here, but writeToParcel only ever writes the
                // non-null value.
                return ProtectedString(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ProtectedString?> {
                return arrayOfNulls(size)
            }
        }
    }
}
