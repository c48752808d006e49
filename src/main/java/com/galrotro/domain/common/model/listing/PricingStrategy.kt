/*
 * Holds a listing's pricing type, per-ticket price and price mode, which are written to JSON under
 * snake_case keys and parceled by hand-written Parcelable code. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order: a presence flag and then the
 * enum name for type, the price as a Serializable, then the mode string.
 */
package com.galrotro.domain.common.model.listing

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PricingStrategy(
    public var type: PricingType?,
    @SerialName("price_per_ticket")
    @Contextual
    public var pricePerTicket: BigDecimal?,
    @SerialName("price_per_ticket_mode")
    public var pricePerTicketMode: String?,
) : Parcelable {
    public override fun describeContents(): Int = 0

    public override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // A 0 marks a null type, and a 1 is followed by the constant's name; the reader checks
        // this flag before it reads any string.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(type!!.name)
        }
        // writeSerializable and writeString both accept null, so the price and the mode need no
        // presence flag of their own.
        out.writeSerializable(pricePerTicket)
        out.writeString(pricePerTicketMode)
    }

    class Creator : Parcelable.Creator<PricingStrategy> {
        override fun createFromParcel(parcel: Parcel): PricingStrategy {
            return PricingStrategy(
                type =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        // valueOf throws IllegalArgumentException if the parceled name matches no
                        // PricingType constant.
                        com.galrotro.domain.common.model.listing.PricingType
                            .valueOf(parcel.readString()!!)
                    },
                pricePerTicket = parcel.readSerializable() as BigDecimal?,
                pricePerTicketMode = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<PricingStrategy?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<PricingStrategy> = Creator()
    }
}
