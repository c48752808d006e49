/*
 * Holds one warning, an optional code plus an optional message, and carries it through an Android
 * Parcel by writing it in writeToParcel and rebuilding it in CREATOR. Both sides must use the same
 * field order. The code goes first behind an int flag, 0 when absent and 1 when present, followed
 * by the code's own parcel form.
 */
package com.galrotro.listing.model.listing

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class LegacyListingWarning(
    var code: LegacyListingWarningCode? = null,
    var message: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A present code writes flag 1 and then its long, so ROW_RANGE writes 1 and then 1L.
        code?.let {
            out.writeInt(1)
            it.writeToParcel(out, flags)
        } ?: out.writeInt(0)

        // Written last and may be null, which readString gives back as null.
        out.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LegacyListingWarning> =
            object : Parcelable.Creator<LegacyListingWarning> {
                override fun createFromParcel(parcel: Parcel): LegacyListingWarning {

                    return LegacyListingWarning(
                        code = if (parcel.readInt() == 0) {
                            null
                        } else {
                            LegacyListingWarningCode.CREATOR.createFromParcel(parcel)
                        },
                        message = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<LegacyListingWarning?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
