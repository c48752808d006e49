/*
 * Holds the discounts response, decoded from JSON by kotlinx.serialization with the list under
 * "available_discounts", and passed between Android components as a Parcelable. createFromParcel
 * must read exactly what writeToParcel writes: a 0/1 presence int and the meta's fields, then a
 * 0/1 presence int, a size and each code.
 */
package com.galrotro.api.model.promocodes

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.domain.common.model.promo.PromoCode
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromoCodeResponse(
    @JvmField var meta: PromoCodeResponseMeta? = PromoCodeResponseMeta(),
    @SerialName("available_discounts")
    @JvmField var availablePromoCodes: MutableList<PromoCode>? = mutableListOf(),
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoCodeResponse> = object : Parcelable.Creator<PromoCodeResponse> {
            override fun createFromParcel(parcel: Parcel): PromoCodeResponse {
                // Named arguments run in written order, so meta is read before the list, in the
                // same order writeToParcel writes them.
                return PromoCodeResponse(
                    meta = if (parcel.readInt() == 0) null else PromoCodeResponseMeta.CREATOR.createFromParcel(parcel),
                    availablePromoCodes = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // For ints 1 and 2, the next two parcelables fill a two-element list; a
                        // null element throws on !!.
                        parcel.readInt().let { capacity -> MutableList(capacity) { parcel.readParcelable<PromoCode>(PromoCodeResponse::class.java.classLoader)!! } }
                    },
                )
            }
            override fun newArray(size: Int): Array<PromoCodeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val meta = this.meta
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline without a class name, so the reader calls the meta CREATOR directly
            // rather than readParcelable.
            meta.writeToParcel(parcel, flags)
        }
        val availablePromoCodes = this.availablePromoCodes
        if (availablePromoCodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(availablePromoCodes.size)
            availablePromoCodes.forEach { parcel.writeParcelable(it, flags) }
        }
    }
}
