/*
 * Wraps a raw phone number string as a Parcelable value serialized through PhoneNumberSerializer,
 * with the text kept as given and no format check.
 */
package com.galrotro.domain.common.identifier

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = PhoneNumberSerializer::class)
data class PhoneNumber(val rawValue: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only rawValue goes into the parcel, so createFromParcel must read it back first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rawValue)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PhoneNumber> = object : Parcelable.Creator<PhoneNumber> {
            override fun createFromParcel(`in`: Parcel): PhoneNumber {
                // The !! throws on null.
                return PhoneNumber(`in`.readString()!!)
            }

            override fun newArray(size: Int): Array<PhoneNumber?> {
                return arrayOfNulls(size)
            }
        }
    }
}
