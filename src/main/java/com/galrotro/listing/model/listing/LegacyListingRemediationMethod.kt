/*
 * Turns a raw remediation method string into either the AccessCode singleton or a Default that
 * keeps the string, and lets each variant go into a Parcel. AccessCode writes a placeholder int
 * that its creator reads back and discards before returning the same object. Default writes and
 * reads only its string.
 */
package com.galrotro.listing.model.listing

import android.os.Parcel
import android.os.Parcelable

/**
 * A remediation method, parsed from its serialized API name.
 */
sealed class LegacyListingRemediationMethod(val serializedName: String) : Parcelable {
    companion object {
        /**
         * Only an exact match on "access-code" yields AccessCode; any other value becomes Default
         * holding that text, so parse("sms") gives Default("sms") and the input is never rejected.
         */
        fun parse(raw: String): LegacyListingRemediationMethod =
            if (raw == AccessCode.serializedName) {
                AccessCode
            } else {
                Default(raw)
            }
    }

    /**
     * Remediation through an access code.
     */
    object AccessCode : LegacyListingRemediationMethod("access-code") {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // only one value
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AccessCode> = object : Parcelable.Creator<AccessCode> {
            override fun createFromParcel(parcel: Parcel): AccessCode {
                // consume the placeholder value written by writeToParcel
                parcel.readInt()
                return AccessCode
            }

            override fun newArray(size: Int): Array<AccessCode?> = arrayOfNulls(size)
        }
    }

    /**
     * A method that doesn't have type-specific handling.
     */
    data class Default(val apiValue: String) : LegacyListingRemediationMethod(apiValue) {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(apiValue)
        }

        companion object CREATOR : Parcelable.Creator<Default> {
            /**
             * The !! throws if a null string sits at this position, but writeToParcel always
             * writes the non-null apiValue, so parcels it produced read back intact.
             */
            override fun createFromParcel(parcel: Parcel): Default = Default(apiValue = parcel.readString()!!)
            override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
        }
    }
}
