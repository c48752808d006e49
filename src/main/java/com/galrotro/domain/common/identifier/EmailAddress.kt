/*
 * Wraps a raw email string as a Parcelable value that kotlinx.serialization handles through
 * EmailAddressSerializer, with no format check on the string.
 */
package com.galrotro.domain.common.identifier

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = EmailAddressSerializer::class)
public data class EmailAddress(val rawValue: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel carries only rawValue, and createFromParcel reads it back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(rawValue)
    }

    public companion object {
        @Suppress("unused")
        @JvmField
        public val CREATOR: Parcelable.Creator<EmailAddress> = object : Parcelable.Creator<EmailAddress> {
            override fun createFromParcel(source: Parcel): EmailAddress {
                // The !! throws if that slot holds null.
                return EmailAddress(source.readString()!!)
            }

            override fun newArray(size: Int): Array<EmailAddress?> {
                return arrayOfNulls(size)
            }
        }
    }
}
