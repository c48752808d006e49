/*
 * Represents listing warnings, each a message tagged with a numeric API code. Code 0 means an
 * ambiguous section, 1 a row range, and anything else Unknown. fromApiCode builds a warning from
 * the code and message, and getApiCode maps it back to a number. Every subclass parcels only its
 * message string, so whoever unparcels one must already know the concrete subclass and use that
 * subclass's CREATOR.
 */
package com.galrotro.android.api.listings.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class ListingWarning(open val message: String) : Parcelable {
    data class AmbiguousSection(override val message: String) : ListingWarning(message) {
        companion object {
            @Suppress("MissingCreatorMethod")
            @JvmField
            val CREATOR = object : Parcelable.Creator<AmbiguousSection?> {
                override fun newArray(size: Int): Array<AmbiguousSection?> = arrayOfNulls(size)

                // Reads the message written by writeToParcel; the !! throws if that slot holds
                // null.
                override fun createFromParcel(`in`: Parcel): AmbiguousSection = AmbiguousSection(`in`.readString()!!)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
        }
    }

    data class RowRange(override val message: String) : ListingWarning(message) {
        companion object {
            @Suppress("MissingCreatorMethod")
            @JvmField
            val CREATOR = object : Parcelable.Creator<RowRange?> {
                override fun newArray(size: Int) = arrayOfNulls<RowRange>(size)
                override fun createFromParcel(`in`: Parcel) = RowRange(`in`.readString()!!)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
        }
    }

    data class Unknown(override val message: String) : ListingWarning(message) {
        companion object {
            @Suppress("MissingCreatorMethod")
            @JvmField
            val CREATOR = object : Parcelable.Creator<Unknown?> {
                override fun newArray(size: Int) = arrayOfNulls<Unknown>(size)
                override fun createFromParcel(`in`: Parcel) = Unknown(`in`.readString()!!)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
        }
    }

    companion object {
        /**
         * For example, code 1 with message "x" gives RowRange("x"), while code 7 gives
         * Unknown("x"), which does not keep the 7.
         */
        fun fromApiCode(code: Long, message: String): ListingWarning {
            return when (code) {
                0L -> AmbiguousSection(message = message)
                1L -> RowRange(message = message)
                else -> Unknown(message = message)
            }
        }

        /**
         * This is an extension declared in the companion, so callers need the companion member in
         * scope. The when is exhaustive over the sealed subclasses without an else, so adding a
         * subclass fails compilation here until it gets a code. Unknown always yields -1, so
         * fromApiCode(7, m).getApiCode() is -1, not 7.
         */
        fun ListingWarning.getApiCode(): Long {
            return when (this) {
                is AmbiguousSection -> 0L
                is RowRange -> 1L
                is Unknown -> -1L
            }
        }
    }
}
