/*
 * Wraps a numeric warning code as a value type. Android parcels it as a single long, and
 * kotlinx.serialization encodes it as a bare long through LegacyListingWarningCodeSerializer. The
 * companion exposes shared instances for the known codes. Equality compares only code, so a
 * decoded LegacyListingWarningCode(1) equals ROW_RANGE.
 */
package com.galrotro.listing.model.listing

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(with = LegacyListingWarningCodeSerializer::class)
data class LegacyListingWarningCode(val code: Long) : Parcelable {

    /**
     * The parcel form is exactly one long with no null flag, because LegacyListingWarning writes
     * that flag around it.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /** Code of the ambiguous section warning. */
        private const val AMBIGUOUS_SECTION_CODE = 0L

        /** Code of the row range warning. */
        private const val ROW_RANGE_CODE = 1L

        /**
         * Fallback code used when the warning code is missing
         */
        private const val NULL_CODE = -1L

        @JvmField
        val CREATOR: Parcelable.Creator<LegacyListingWarningCode> =
            object : Parcelable.Creator<LegacyListingWarningCode> {
                override fun createFromParcel(parcel: Parcel): LegacyListingWarningCode {
                    return LegacyListingWarningCode(code = parcel.readLong())
                }

                override fun newArray(size: Int): Array<LegacyListingWarningCode?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * These instances are built from the private constants, so callers compare against them
         * rather than against raw numbers.
         */
        val AMBIGUOUS_SECTION = LegacyListingWarningCode(AMBIGUOUS_SECTION_CODE)
        val ROW_RANGE = LegacyListingWarningCode(ROW_RANGE_CODE)
        val NULL = LegacyListingWarningCode(NULL_CODE)
    }
}
