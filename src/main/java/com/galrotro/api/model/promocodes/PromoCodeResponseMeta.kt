/*
 * Holds the id of an added discount, read from JSON key "added_discount_id", and parcels it as one
 * nullable string.
 */
package com.galrotro.api.model.promocodes

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromoCodeResponseMeta(
    @SerialName("added_discount_id")
    @JvmField var addedPromoCodeId: String? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCodeResponseMeta> = object : Parcelable.Creator<PromoCodeResponseMeta> {
            override fun createFromParcel(parcel: Parcel): PromoCodeResponseMeta {
                // Reads the single string written below; Parcel's string methods carry null, so a
                // null id comes back as null.
                return PromoCodeResponseMeta(
                    addedPromoCodeId = parcel.readString(),
                )
            }
            override fun newArray(size: Int): Array<PromoCodeResponseMeta?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No presence flag is written here; the enclosing response writes its own flag before
        // calling this.
        parcel.writeString(addedPromoCodeId)
    }
}
